/*
 * Checks the module's workflow methods against rows in APP$WF, APP$WF$USR and APP$WF$TXN. It
 * covers the workflow id of a location and document type, a user's level, recording a step, the
 * pending receiver and the edit check. step records one fixed forward from user 10 to user 20, and
 * recorded reads back the single row that step must leave.
 */
package bridelio.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;

import org.junit.Test;

/**
 * The workflow: its id, the user's level, the steps recorded, the pending user and the edit check.
 */
public class WorkflowTest extends ModelTestBase {

    @Test
    public void workflowIdOfTheSlipTypeAndUserLevel() throws Exception {
        // With no workflow rows the id is the string 0.
        assertEquals("0", am.getWfNo(1, "0000", "01", 21509));
        sql("INSERT INTO APP$WF VALUES ('0000', 1, '01', 999, 'WF0'), ('0000', 1, '01', 21509, 'WF1'), " +
            "('0000', 2, '01', 21509, 'WF2')");
        sql("INSERT INTO APP$WF$USR VALUES ('WF1', 10, 1), ('WF1', 20, 2), ('WF2', 20, 5)");
        // Only WF1 has location 1 and document type 21509; user 20 is level 2 in WF1, not the 5
        // held in WF2.
        assertEquals("WF1", am.getWfNo(1, "0000", "01", 21509));
        assertEquals(Integer.valueOf(1), am.getUsrLvl(1, "0000", "01", 10, "WF1", "D1"));
        assertEquals(Integer.valueOf(2), am.getUsrLvl(1, "0000", "01", 20, "WF1", "D1"));
    }

    @Test
    public void recordedStepMakesTheReceiverPending() throws Exception {
        slip("D1", "2026-12-01", 5);
        am.getSlsIntmSlip().executeQuery();
        // Before any step there is no pending user; after the step the receiver, 20, is pending.
        assertNull(am.pendingCheck(1, "0000", "01", 21509));
        assertEquals(Integer.valueOf(1), step());
        am.getDBTransaction().commit();
        // The step carries the current slip's id, D1, sub type 0 and transaction type S.
        assertEquals("1 0000 01 21509 0 WF1 D1 10 20 1 2 F fwd 150 S", recorded());
        assertEquals(Integer.valueOf(20), am.pendingCheck(1, "0000", "01", 21509));
    }

    @Test
    public void editCheckAnswersTheUserOnlyWhenTheSlipWaitsOnHim() throws Exception {
        slip("D1", "2026-12-01", 5);
        slip("D2", "2026-12-02", 5);
        sql("UPDATE SLS$INTM$SLIP SET INTM_STAT = 441 WHERE DOC_ID = 'D1'");
        waitsOn("D1", 10);
        waitsOn("D2", 20);
        am.resIntimationSlip("D1");
        // D1 has status 441 and a step to 10, so user 10 of the page flow scope comes back. After
        // a further step to 20 the answer is null. For D2, with no status and a step to 20, it is
        // 10 again.
        assertEquals(Integer.valueOf(10), am.checkForEditDoc());
        waitsOn("D1", 20);
        assertNull(am.checkForEditDoc());
        am.resIntimationSlip("D2");
        assertEquals(Integer.valueOf(10), am.checkForEditDoc());
    }

    @Test
    public void storedDocumentIdServesARowWithout() throws Exception {
        Row r = am.getSlsIntmSlip().createRow();
        am.getSlsIntmSlip().insertRow(r);
        // The new row has no DocId, and the stored D9 is what the step records; the row is removed
        // before commit and the step still carries D9.
        am.setDocIdTxnIntm("D9");
        assertEquals("D9", am.getDocIdTxnIntm());
        assertEquals(Integer.valueOf(1), step());
        assertEquals(Integer.valueOf(20), am.pendingCheck(1, "0000", "01", 21509));
        r.remove();
        am.getDBTransaction().commit();
        assertEquals("1 0000 01 21509 0 WF1 D9 10 20 1 2 F fwd 150 S", recorded());
    }

    /**
     * Forwards the current slip from user 10 (level 1) to user 20 (level 2) for 150.
     */
    private Integer step() {
        return am.insIntoTxn(1, "0000", "01", 21509, "WF1", 10, 20, 2, 1, "F", "fwd", new Number(150));
    }

    /**
     * @return the columns of the one step recorded, joined by spaces
     */
    private Object recorded() throws Exception {
        assertEquals(1L, value("SELECT COUNT(*) FROM APP$WF$TXN"));
        return value("SELECT CONCAT_WS(' ', SLOC_ID, CLD_ID, ORG_ID, DOC_TYPE_ID, DOC_TYPE_SUB_ID, WF_ID, " +
                     "DOC_ID, USR_ID_FRM, USR_ID_TO, LEVEL_FRM, LEVEL_TO, ACTION, REMARK, AMOUNT, TXN_TYPE) " +
                     "FROM APP$WF$TXN");
    }

    /**
     * Records a step of the slip sent to the user.
     */
    private void waitsOn(String docId, int usr) throws Exception {
        sql("INSERT INTO APP$WF$TXN (SLOC_ID, CLD_ID, ORG_ID, DOC_TYPE_ID, DOC_ID, USR_ID_TO) VALUES " +
            "(1, '0000', '01', 21509, '" + docId + "', " + usr + ")");
    }
}
