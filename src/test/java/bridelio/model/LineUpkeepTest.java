/*
 * Checks how the module keeps a slip's lines, against rows written straight to the database. It
 * covers which lines getDeleteRowsSldQty drops under the search filters, the sold and balance
 * helpers, dropping a slip without lines, a shipment's item filter, the consignee name and lists
 * of values, clearing the display id filter through a client proxy, and resuming a slip by id.
 * linesLeft rebuilds the module and data on every call, so one call's filters and removals cannot
 * reach the next.
 */
package bridelio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;

import org.junit.Test;

import bridelio.model.views.SlsIntmSlipItmMstrVORowImpl;
import bridelio.model.views.SlsIntmSlipVORowImpl;
import bridelio.model.views.common.SlsIntmSlipVO;

/**
 * Line upkeep, the lists of values, the item filter, the client proxy and resuming a slip.
 */
public class LineUpkeepTest extends ModelTestBase {

    @Test
    public void deleteRowsSldQtyFollowsTheSearchFilters() throws Exception {
        // The four lines have sold quantities 0, 4, 2 and 0.000, and only zero-sold lines go; the
        // filters decide which go and which stay in view. With item I1 and shipment SH1, only
        // SH1/I1 goes and the rest stay. With item I1 alone, the view holds I1 lines and SH2/I1 is
        // left. With SH1 alone, SH1/I2 is left. With neither filter, both zero lines go.
        assertEquals(Arrays.asList("SH1/I2", "SH2/I1", "SH2/I2"), linesLeft("I1", "SH1"));
        assertEquals(Arrays.asList("SH2/I1"), linesLeft("I1", null));
        assertEquals(Arrays.asList("SH1/I2"), linesLeft(null, "SH1"));
        assertEquals(Arrays.asList("SH1/I2", "SH2/I1"), linesLeft(null, null));
        assertFalse(am.isIsAllItmZero());
        line("D1", "SH3", "I3", null, 1);
        // The query is rerun so the view sees the line just inserted with a null sold quantity.
        am.getSlsIntmSlipItm1().executeQuery();
        am.getDeleteRowsSldQty();
        // That null-sold line stays along with the two left before, and the flag now turns true.
        assertEquals(Arrays.<Object>asList("I2", "I1", "I3"), values(am.getSlsIntmSlipItm1(), "ItmId"));
        assertTrue(am.isIsAllItmZero());
    }

    /**
     * Runs getDeleteRowsSldQty on a new module over slip D1 and its lines.
     * @return the shipment and item of the lines left
     */
    private List<String> linesLeft(String item, String shipment) throws Exception {
        // Releasing and creating again empties the tables and gives a module with nothing left
        // from the previous call; the @After method releases the last one.
        releaseModule();
        createModule();
        slip("D1", "2026-12-01", 5);
        line("D1", "SH1", "I1", 0, 10);
        line("D1", "SH1", "I2", 4, 10);
        line("D1", "SH2", "I1", 2, 10);
        // The double is joined into the SQL as 0.0, and the test expects it to count as zero like
        // the 0 above.
        line("D1", "SH2", "I2", 0.000, 10);
        Row form = am.getSearchIntimation().getCurrentRow();
        form.setAttribute("ItmId", item);
        form.setAttribute("ShipmntDocId", shipment);
        am.getDeleteRowsSldQty();
        List<String> left = new ArrayList<String>();
        for (Row line : am.getSlsIntmSlipItm1().getAllRowsInRange()) {
            left.add(line.getAttribute("ShipmntDocId") + "/" + line.getAttribute("ItmId"));
        }
        return left;
    }

    @Test
    public void soldAndBalanceQuantitiesOfTheShipmentLines() throws Exception {
        slip("D1", "2026-12-01", 5);
        line("D1", "SH1", "I1", 0, 10);
        line("D1", "SH1", "I2", null, 10);
        // With sold quantities 0 and null the check answers false; after 3 is set on the second
        // line it answers true.
        assertFalse(am.chkSoldQtyEntererorNot());
        Row[] lines = am.getSlsIntmSlipItm().getAllRowsInRange();
        lines[1].setAttribute("SoldQty", new Number(3));
        assertTrue(am.chkSoldQtyEntererorNot());
        // Only the first line gets a balance in BalQtyTrans, so after setBalanceQty and commit
        // I1's BAL_QTY is 7 and I2 keeps the 10 it was inserted with.
        lines[0].setAttribute("BalQtyTrans", new Number(7));
        am.setBalanceQty();
        am.getDBTransaction().commit();
        assertEquals(7, ((java.math.BigDecimal) value("SELECT BAL_QTY FROM SLS$INTM$SLIP$ITM WHERE ITM_ID = 'I1'")).intValue());
        assertEquals(10, ((java.math.BigDecimal) value("SELECT BAL_QTY FROM SLS$INTM$SLIP$ITM WHERE ITM_ID = 'I2'")).intValue());
    }

    @Test
    public void getRowsIntmSlipDropsASlipWithoutLines() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-01", 5);
        line("D1", "SH1", "I1", 0, 10);
        // D1 has a line and D2 has none; the current row is moved forward before the call for D2,
        // and after commit only D1 is left in the table.
        am.getRowsIntmSlip("D1");
        am.getSlsIntmSlip().next();
        am.getSlsIntmSlip().next();
        am.getRowsIntmSlip("D2");
        am.getDBTransaction().commit();
        assertEquals(1L, value("SELECT COUNT(*) FROM SLS$INTM$SLIP"));
        assertEquals("D1", value("SELECT DOC_ID FROM SLS$INTM$SLIP"));
    }

    @Test
    public void itemFilterOfAShipmentsLines() throws Exception {
        slip("D1", "2026-12-01", 5);
        line("D1", "SH1", "I1", 0, 10);
        line("D1", "SH1", "I2", 0, 10);
        SlsIntmSlipItmMstrVORowImpl shipment = (SlsIntmSlipItmMstrVORowImpl) am.getSlsIntmSlipItmMstr().getCurrentRow();
        // The item id narrows the current shipment's lines to I2; a single space brings back both
        // lines.
        am.getItemIdBindingBean("I2");
        assertEquals(Arrays.<Object>asList("I2"), values(shipment.getSlsIntmSlipItm(), "ItmId"));
        am.getItemIdBindingBean(" ");
        assertEquals(Arrays.<Object>asList("I1", "I2"), values(shipment.getSlsIntmSlipItm(), "ItmId"));
        assertEquals("D1", shipment.getSlsIntmSlip().getAttribute("DocId"));
    }

    @Test
    public void consigneeNameAndListsOfValues() throws Exception {
        slip("D1", "2026-12-01", 6);
        line("D1", "SH1", "I1", 0, 10);
        sql("INSERT INTO SLS$SHIPMNT (DOC_ID, DISP_DOC_ID, EO_ID) VALUES ('SH1', '01SH/1', 6)");
        sql("INSERT INTO APP$USR VALUES (10, 'Asha')");
        sql("INSERT INTO APP$ITM VALUES ('0000', 'I1', 'Soap')");
        SlsIntmSlipVORowImpl slip = (SlsIntmSlipVORowImpl) am.getSlsIntmSlip().getCurrentRow();
        assertEquals("Bharat Stores", slip.getAttribute("EoIdTrans"));
        // After rollbackWhileAdd the same row object still gives the consignee name and the date.
        am.rollbackWhileAdd();
        assertEquals("Bharat Stores", slip.getEoIdTrans());
        assertEquals(day("2026-12-01"), slip.getDocDt());
        assertEquals(Arrays.<Object>asList("D1"), values(slip.getLOVDispDocIdVO(), "DocId"));
        // Unlike the module's own consignee list checked in StartAndSearchTest, this list of the
        // row holds all three consignees, including the one with 100 in its last column.
        assertEquals(Arrays.<Object>asList("Acme Traders", "Bharat Stores", "Other Kind"),
                     values(slip.getLOVConsigneeVO(), "EoNm"));
        assertEquals(new java.sql.Date(System.currentTimeMillis()).toString(),
                     values(slip.getLOVConsigneeVO(), "DocDateTrans").get(0).toString());
        assertEquals(Arrays.<Object>asList("Asha"), values(slip.getLOVUserNameVO(), "UsrName"));
        assertEquals(Arrays.<Object>asList(314, 317), values(slip.getLovIntmModeVO1(), "AttId"));
        assertEquals(Arrays.<Object>asList(441, 442), values(slip.getLOVStatusVO1(), "AttId"));
        assertEquals(Arrays.<Object>asList("SH1"), values(slip.getLOVShipmntDocIdVO1(), "DocId"));
        assertEquals(Arrays.<Object>asList("Soap"), values(slip.getLOVItemVO1(), "ItmDesc"));
        SlsIntmSlipItmMstrVORowImpl shipment = (SlsIntmSlipItmMstrVORowImpl) am.getSlsIntmSlipItmMstr().getCurrentRow();
        assertEquals("01SH/1", shipment.getAttribute("ShipId"));
        assertEquals(Arrays.<Object>asList("01SH/1"), values(shipment.getLOVShipmntDocIdVO(), "DispDocId"));
        assertEquals(Arrays.<Object>asList("SH1"), values(shipment.getLovShimntIdVO1(), "DocId"));
    }

    @Test
    public void clientProxyClearsTheDisplayIdFilter() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-01", 5);
        Row form = am.getSearchIntimation().getCurrentRow();
        // The form takes the display id without the leading 01 that slip() stores in the column.
        form.setAttribute("DispDocId", "INT/1/D2");
        form.setAttribute("DocId", "D2");
        am.SearchAction();
        RowIterator slips = am.getSlsIntmSlip();
        assertEquals(Arrays.<Object>asList("D2"), values(slips, "DocId"));
        // The call through the proxy reaches the module's own view object: the iterator taken
        // before it lists both slips again afterwards, and the row count is 2.
        SlsIntmSlipVO proxy =
            (SlsIntmSlipVO) new oracle.jbo.client.remote.ApplicationModuleImpl(am).findViewObject("SlsIntmSlip");
        proxy.setBindVarToNull();
        assertEquals(Arrays.<Object>asList("D1", "D2"), values(slips, "DocId"));
        assertEquals(2, proxy.getRowCount());
    }

    @Test
    public void resIntimationSlipFindsTheSlipOfTheDocumentId() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-01", 5);
        am.resIntimationSlip("D2");
        assertEquals(Arrays.<Object>asList("D2"), values(am.getSlsIntmSlip(), "DocId"));
    }
}
