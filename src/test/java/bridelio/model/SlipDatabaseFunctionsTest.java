/*
 * Exercises the module methods that call database functions or commit, each test seeding tables
 * through ModelTestBase and reading columns back over JDBC. After inserting slips a test reruns
 * the slip query so the view holds them, and commits before reading back.
 * workflowResultIsCommitted reads back without a commit, so it expects setStatusUpdBalQuant to
 * commit itself. The helpers at the end add a fiscal year, shipment lines and a workflow result.
 */
package bridelio.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;

import org.junit.Test;

/**
 * The methods that call the database functions or commit: fiscal year, display id, lines from
 * shipments, base quantity, balances, workflow result, cancel and a new slip.
 */
public class SlipDatabaseFunctionsTest extends ModelTestBase {

    @Test
    public void fiscalYearIsFoundOrZero() throws Exception {
        fiscalYear();
        slip("D1", "2026-12-01", 5);
        am.getSlsIntmSlip().executeQuery();
        Row slip = am.getSlsIntmSlip().getCurrentRow();
        // The slip's date 2026-12-01 falls in fiscal year 7's range, so 7 comes back and is also
        // set on the slip's FyId.
        assertEquals(Integer.valueOf(7), am.getFYidOrg("0000", "01"));
        assertEquals(7, slip.getAttribute("FyId"));
        // A date of 2028-01-01 lies in no stored range and yields 0.
        slip.setAttribute("DocDt", day("2028-01-01"));
        assertEquals(Integer.valueOf(0), am.getFYidOrg("0000", "01"));
    }

    @Test
    public void displayIdsFollowEachOtherWithoutPrefix() throws Exception {
        fiscalYear();
        slip("D1", "2026-12-01", 5);
        am.getSlsIntmSlip().executeQuery();
        Row slip = am.getSlsIntmSlip().getCurrentRow();
        // Each call takes the next number, 1 then 2, after the 7 of the inserted fiscal year. The
        // slip's DispDocId holds the result without its first two characters, 01.
        assertEquals("01INT/7/1", am.getDispDocIdFunction());
        assertEquals("INT/7/1", slip.getAttribute("DispDocId"));
        assertEquals("01INT/7/2", am.getDispDocIdFunction());
        assertEquals("INT/7/2", slip.getAttribute("DispDocId"));
    }

    @Test
    public void linesAreCopiedFromTheConsigneesShipments() throws Exception {
        slip("D1", "2026-12-01", 5);
        sql("INSERT INTO SLS$SHIPMNT (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, DOC_DT, EO_ID) VALUES " +
            "('0000', 1, '01', '01', 'SH1', '2026-11-20', 5), ('0000', 1, '01', '01', 'SH2', '2026-12-05', 5), " +
            "('0000', 1, '01', '01', 'SH3', '2026-11-20', 6)");
        shipLine("SH1", "I1", 12, 10);
        shipLine("SH1", "I2", 12, 0);
        shipLine("SH1", "I3", 12, 4);
        shipLine("SH2", "I1", 5, 5);
        shipLine("SH3", "I1", 5, 5);
        line("D1", "SH1", "I3", 2, 4);
        am.getSlsIntmSlip().executeQuery();
        // Of the five shipment lines only SH1/I1 is copied, with sold 0, balance 10 and shipped
        // 12. The others have zero balance, are already on the slip, are dated after the slip, or
        // belong to consignee 6.
        assertEquals(Integer.valueOf(1), am.getAutoRowsIntmnSlipItm(5, day("2026-12-01"), "D1"));
        am.getDBTransaction().commit();
        // CONCAT_WS skips nulls, hence the COALESCE, so that the line written by line(), which has
        // no shipped quantity, still shows one.
        assertEquals("SH1 I1 0 10 12, SH1 I3 2 4 null",
                     value("SELECT STRING_AGG(CONCAT_WS(' ', SHIPMNT_DOC_ID, ITM_ID, SOLD_QTY, BAL_QTY, " +
                           "COALESCE(SHIP_QTY::TEXT, 'null')), ', ' ORDER BY ITM_ID) FROM SLS$INTM$SLIP$ITM"));
    }

    @Test
    public void baseQuantityUsesTheFactorOrOne() throws Exception {
        sql("INSERT INTO APP$ITM$UOM$CONV VALUES ('0000', 1, '01', 'I1', 'NOS', 'BOX', 12)");
        line("D1", "SH1", "I1", 0, 10);
        line("D1", "SH1", "I2", 0, 10);
        sql("UPDATE SLS$INTM$SLIP$ITM SET ITM_UOM = 'BOX', ITM_UOM_BS = 'NOS'");
        am.getSlsIntmSlipItm1().executeQuery();
        // I1 has a conversion row with factor 12, so 5 gives 60; I2 has none and takes factor 1,
        // keeping 5.
        am.setQtyBs(new Number(5), am.getSlsIntmSlipItm1().getAllRowsInRange()[0]);
        am.setQtyBs(new Number(5), am.getSlsIntmSlipItm1().getAllRowsInRange()[1]);
        am.getDBTransaction().commit();
        assertEquals("I1 12 60, I2 1 5",
                     value("SELECT STRING_AGG(CONCAT_WS(' ', ITM_ID, UOM_CONV_FCTR::INT, ITM_QTY_BS::INT), ', ' " +
                           "ORDER BY ITM_ID) FROM SLS$INTM$SLIP$ITM"));
    }

    @Test
    public void balanceQuantitiesAreComputedAndChecked() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-01", 5);
        shipLine("SH1", "I1", 10, 10);
        shipLine("SH1", "I2", 4, 4);
        line("D1", "SH1", "I1", 3, "NULL");
        line("D1", "SH1", "I2", 1, "NULL");
        line("D2", "SH1", "I1", 4, 0);
        line("D2", "SH1", "I2", 6, 0);
        am.getSlsIntmSlip().executeQuery();
        // D1's lines start with no balance; updateIntmBalQty is expected to give 6 for I1 and 0
        // for I2.
        am.updateIntmBalQty();
        Row[] lines = am.getSlsIntmSlipItm1().getFilteredRows("DocId", "D1");
        assertEquals(Arrays.<Object>asList(new Number(6), new Number(0)),
                     Arrays.asList(lines[0].getAttribute("BalQty"), lines[1].getAttribute("BalQty")));
        // With balances 6 and 0 against sold 3 and 1 the check gives 3. Sold 2 on a balance of 2
        // gives 0, sold 0 or null there gives 1, and a null balance on the first line gives 2.
        assertEquals(3, am.checkForLessBalQty());
        lines[1].setAttribute("BalQty", new Number(2));
        lines[1].setAttribute("SoldQty", new Number(2));
        assertEquals(0, am.checkForLessBalQty());
        lines[1].setAttribute("SoldQty", new Number(0));
        assertEquals(1, am.checkForLessBalQty());
        lines[1].setAttribute("SoldQty", null);
        assertEquals(1, am.checkForLessBalQty());
        lines[1].setAttribute("SoldQty", new Number(2));
        lines[0].setAttribute("BalQty", null);
        assertEquals(2, am.checkForLessBalQty());
    }

    @Test
    public void workflowResultIsCommitted() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-01", 5);
        slip("D3", "2026-12-01", 5);
        shipLine("SH1", "I1", 10, 10);
        shipLine("SH1", "I2", 5, 5);
        line("D1", "SH1", "I1", 3, 10);
        line("D3", "SH1", "I2", 2, 5);
        // CONCAT_WS leaves out null columns, so a slip with neither value reads as an empty
        // string, and a shipment line without TMP_BAL_QTY shows only its balance.
        String state = "SELECT CONCAT_WS(' ', INTM_MODE, INTM_STAT) FROM SLS$INTM$SLIP WHERE DOC_ID = ";
        String ship = "SELECT CONCAT_WS(' ', BAL_QTY, TMP_BAL_QTY) FROM SLS$SHIPMNT$ITM WHERE ITM_ID = ";
        // Flag A moves D1 to 314 442, and I1's shipment balance goes from 10 to 7, less D1's sold
        // 3.
        result("D1", "A");
        assertEquals("314 442", value(state + "'D1'"));
        assertEquals("7", value(ship + "'I1'"));
        result("D2", "F");
        assertEquals("317 441", value(state + "'D2'"));
        result("D3", "I");
        assertEquals("5 3", value(ship + "'I2'"));
        assertEquals("", value(state + "'D3'"));
        assertEquals(new Number(4), am.updateBalQtyShip("0000", "01", "D1", 1));
    }

    @Test
    public void cancelRemovesTheSlipAndItsLines() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-01", 5);
        line("D1", "SH1", "I1", 0, 10);
        line("D1", "SH1", "I2", 0, 10);
        line("D2", "SH1", "I1", 0, 10);
        am.getSlsIntmSlip().executeQuery();
        // The current slip after the query, D1, goes with its two lines; D2 and its line stay.
        am.deleteIntimationOnCancel();
        assertEquals("D2", value("SELECT STRING_AGG(DOC_ID, ',') FROM SLS$INTM$SLIP"));
        assertEquals("D2", value("SELECT STRING_AGG(DOC_ID, ',') FROM SLS$INTM$SLIP$ITM"));
    }

    @Test
    public void slipCreatedAsThePageDoesIsSaved() throws Exception {
        Row r = am.getSlsIntmSlip().createRow();
        am.getSlsIntmSlip().insertRow(r);
        Object[] attrs = { "CldId", "0000", "SlocId", 1, "OrgId", "01", "HoOrgId", "01", "DocId", "N1",
                           "DocDt", day("2026-12-01"), "EoId", 5, "UsrIdCreate", 10, "FyId", 7 };
        for (int i = 0; i < attrs.length; i += 2) {
            r.setAttribute((String) attrs[i], attrs[i + 1]);
        }
        am.getDBTransaction().commit();
        assertEquals("0000 1 01 01 2026-12-01 5 10 7",
                     value("SELECT CONCAT_WS(' ', CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_DT::DATE, EO_ID, " +
                           "USR_ID_CREATE, FY_ID) FROM SLS$INTM$SLIP WHERE DOC_ID = 'N1'"));
    }

    /**
     * Selects the slip and applies the workflow result to it.
     */
    private void result(String docId, String flag) {
        // The slip is selected before the flag is put in the page flow scope and the method is
        // called; the flag stays in the shared scope after the test.
        am.resIntimationSlip(docId);
        pageFlowScope.put("WF_RET_VAL", flag);
        am.setStatusUpdBalQuant();
    }

    private void fiscalYear() throws Exception {
        sql("INSERT INTO APP$ORG$FY VALUES ('0000', '01', 7, '2026-04-01', '2027-03-31')");
    }

    private void shipLine(String shipment, String item, int shipQty, int balQty) throws Exception {
        sql("INSERT INTO SLS$SHIPMNT$ITM (CLD_ID, SLOC_ID, ORG_ID, DOC_ID, ITM_ID, SHIP_QTY, BAL_QTY) VALUES " +
            "('0000', 1, '01', '" + shipment + "', '" + item + "', " + shipQty + ", " + balQty + ")");
    }
}
