/*
 * Checks the module's start, its slip search by each field of the search form alone and in pairs,
 * and the two ways to reset. The slips method runs after ModelTestBase's setup. It seeds D1 to D3
 * at location 1 and a slip OTHER at location 2, which no search or reset is expected to return.
 */
package bridelio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import oracle.jbo.Row;

import org.junit.Before;
import org.junit.Test;

/**
 * The start, and the search of slips by each field of the search form, and its reset.
 */
public class StartAndSearchTest extends ModelTestBase {

    @Before
    public void slips() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-02", 6);
        slip("D3", "2026-12-02", 5);
        sql("INSERT INTO SLS$INTM$SLIP (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, DOC_DT, EO_ID) " +
            "VALUES ('0000', 2, '01', '01', 'OTHER', '2026-12-02', 5)");
        line("D1", "SH1", "I1", 0, 10);
        line("D2", "SH2", "I1", 2, 5);
        line("D3", "SH1", "I2", 0, 3);
    }

    @Test
    public void startFiltersTheConsigneeList() {
        // Only consignees 5 and 6, the two with 387 in the last column, are listed; Other Kind is
        // not.
        assertEquals(Arrays.<Object>asList("Acme Traders", "Bharat Stores"), values(am.getLOVConsignee(), "EoNm"));
    }

    @Test
    public void searchFindsTheSlipsOfEachField() {
        assertEquals(Arrays.<Object>asList("D2", "D3"), search("DocDt", day("2026-12-02")));
        assertEquals(Arrays.<Object>asList("D1", "D3"), search("EoId", 5));
        assertEquals(Arrays.<Object>asList("D2"), search("DispDocId", "INT/1/D2", "DocId", "D2"));
        assertEquals(Arrays.<Object>asList("D1", "D3"), search("ShipmntDocId", "SH1"));
        assertEquals(Arrays.<Object>asList("D1", "D2"), search("ItmId", "I1"));
        // Both filters together keep only the slip with a line of shipment SH1 and item I2.
        assertEquals(Arrays.<Object>asList("D3"), search("ShipmntDocId", "SH1", "ItmId", "I2"));
        // A value holding quotes matches no slip, since it is taken as a plain shipment id.
        assertEquals(Arrays.<Object>asList(), search("ShipmntDocId", "SH1' OR '1' = '1"));
    }

    @Test
    public void resetBringsBackAllSlipsOfTheLocation() {
        List<Object> all = Arrays.<Object>asList("D1", "D2", "D3");
        search("EoId", 6, "ItmId", "I1");
        am.ResetAction();
        assertEquals(all, values(am.getSlsIntmSlip(), "DocId"));
        // ResetAction also clears the form's consignee.
        assertNull(am.getSearchIntimation().getCurrentRow().getAttribute("EoId"));
        search("DocDt", day("2026-12-01"), "EoId", 5);
        // getResetFields also brings back all three slips after a date and consignee search.
        am.getResetFields();
        assertEquals(all, values(am.getSlsIntmSlip(), "DocId"));
    }

    /**
     * Fills the search form with the name and value pairs, and searches.
     */
    private List<Object> search(Object... fields) {
        am.getSearchIntimation().executeQuery();
        Row form = am.getSearchIntimation().getCurrentRow();
        for (int i = 0; i < fields.length; i += 2) {
            form.setAttribute((String) fields[i], fields[i + 1]);
        }
        am.SearchAction();
        return values(am.getSlsIntmSlip(), "DocId");
    }
}
