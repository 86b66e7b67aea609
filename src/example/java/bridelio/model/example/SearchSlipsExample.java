package bridelio.model.example;

import java.util.Map;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.jbo.Row;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Timestamp;

import bridelio.model.service.SlsIntimationSlipAMImpl;

/**
 * Plays the search page's part: creates the module, fills the page flow scope and the search
 * form, searches the slips and prints them. Arguments are NAME=VALUE: GLBL_* names go to the page
 * flow scope (defaults below), the others (DocDt as yyyy-mm-dd, DispDocId, DocId, EoId,
 * ShipmntDocId, ItmId) to the search form.
 */
public class SearchSlipsExample {
    public static void main(String[] args) {
        Map<String, Object> pageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
        pageFlowScope.put("GLBL_APP_SERV_LOC", 1);
        pageFlowScope.put("GLBL_APP_CLD_ID", "0000");
        pageFlowScope.put("GLBL_APP_USR_ORG", "01");
        pageFlowScope.put("GLBL_HO_ORG_ID", "01");
        SlsIntimationSlipAMImpl am =
            (SlsIntimationSlipAMImpl) Configuration.createRootApplicationModule("bridelio.model.service.SlsIntimationSlipAM",
                                                                                 "SlsIntimationSlipAMLocal");
        try {
            Row search = am.getSearchIntimation().getCurrentRow();
            for (String arg : args) {
                // Only the first '=' splits, so a value may itself hold '='. An argument without
                // '=' makes indexOf give -1, and substring then throws.
                String name = arg.substring(0, arg.indexOf('='));
                String value = arg.substring(arg.indexOf('=') + 1);
                if (name.startsWith("GLBL_")) {
                    // A GLBL_ value is put as a String, so passing GLBL_APP_SERV_LOC replaces the
                    // Integer default 1 with text.
                    pageFlowScope.put(name, value);
                } else if (name.equals("DocDt")) {
                    // The value must be yyyy-mm-dd, or Date.valueOf throws
                    // IllegalArgumentException. It becomes midnight of that day in local time.
                    search.setAttribute(name, new Timestamp(java.sql.Date.valueOf(value).getTime()));
                } else {
                    // EoId is the only field turned into an Integer; a value that is not a number
                    // throws NumberFormatException.
                    search.setAttribute(name, name.equals("EoId") ? (Object) Integer.valueOf(value) : value);
                }
            }
            am.SearchAction();
            Row[] slips = am.getSlsIntmSlip().getAllRowsInRange();
            System.out.println(slips.length + " slip(s) found");
            for (Row slip : slips) {
                System.out.println(slip.getAttribute("DocId") + "  " + slip.getAttribute("DispDocId") + "  " +
                                   slip.getAttribute("DocDt") + "  " + slip.getAttribute("EoIdTrans"));
            }
        } finally {
            // In finally, so the module is released even when the search throws; true removes it
            // instead of returning it to the pool.
            Configuration.releaseRootApplicationModule(am, true);
        }
    }
}
