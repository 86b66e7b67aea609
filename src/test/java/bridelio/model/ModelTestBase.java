/*
 * Gives each test class a new application module over a local PostgreSQL database, plus JDBC
 * helpers that seed rows and read values back. Before each test, createModule opens the
 * connection, empties the thirteen tables the tests touch, adds three consignees and fills the
 * page flow scope, so that scope and data are in place when the module is created. After each
 * test, releaseModule drops the module and closes the connection. Subclasses seed with slip and
 * line and check with value and values.
 */
package bridelio.model;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.client.Configuration;
import oracle.jbo.domain.Timestamp;

import org.junit.After;
import org.junit.Before;

import bridelio.model.service.SlsIntimationSlipAMImpl;

/**
 * Plays the page: creates the module as the host does, with the page flow scope of location 1,
 * cloud 0000, organization 01 and user 10, on a database emptied but for three consignees.
 */
public abstract class ModelTestBase {
    protected SlsIntimationSlipAMImpl am;
    protected Connection db;
    protected Map<String, Object> pageFlowScope;

    @Before
    public void createModule() throws SQLException {
        // A new DriverManager connection is in autocommit mode, so each helper statement is
        // committed at once and visible to the module's own transaction.
        db = DriverManager.getConnection("jdbc:postgresql://localhost:54329/bridelio?user=postgres");
        for (String table : new String[] { "SLS$INTM$SLIP", "SLS$INTM$SLIP$ITM", "SLS$SHIPMNT", "SLS$SHIPMNT$ITM", "APP$EO",
                                           "APP$ITM", "APP$USR", "APP$ORG$FY", "APP$DISP$DOC$SEQ", "APP$ITM$UOM$CONV",
                                           "APP$WF", "APP$WF$USR", "APP$WF$TXN" }) {
            sql("DELETE FROM " + table);
        }
        // Consignees 5 and 6 share 387 in the last column and 7 has 100; the tests check their
        // lists of values against these three.
        sql("INSERT INTO APP$EO VALUES ('0000', 1, '01', '01', 1, 5, 'Acme Traders', 387), " +
            "('0000', 1, '01', '01', 1, 6, 'Bharat Stores', 387), ('0000', 1, '01', '01', 1, 7, 'Other Kind', 100)");
        // The context and its map are static and kept across tests, so a key a test adds, such as
        // WF_RET_VAL, stays until overwritten; only the five keys here are set anew each time.
        pageFlowScope = AdfFacesContext.getCurrentInstance().getPageFlowScope();
        pageFlowScope.put("GLBL_APP_SERV_LOC", 1);
        pageFlowScope.put("GLBL_APP_CLD_ID", "0000");
        pageFlowScope.put("GLBL_APP_USR_ORG", "01");
        pageFlowScope.put("GLBL_HO_ORG_ID", "01");
        pageFlowScope.put("GLBL_APP_USR", 10);
        am = (SlsIntimationSlipAMImpl) Configuration.createRootApplicationModule("bridelio.model.service.SlsIntimationSlipAM",
                                                                                  "SlsIntimationSlipAMLocal");
    }

    @After
    public void releaseModule() throws SQLException {
        // The true argument removes the module rather than returning it to a pool.
        Configuration.releaseRootApplicationModule(am, true);
        db.close();
    }

    protected void sql(String statement) throws SQLException {
        Statement st = db.createStatement();
        st.execute(statement);
        st.close();
    }

    /**
     * @return the first column of the first row, or null when there is none
     */
    protected Object value(String query) throws SQLException {
        Statement st = db.createStatement();
        ResultSet rs = st.executeQuery(query);
        Object found = rs.next() ? rs.getObject(1) : null;
        st.close();
        return found;
    }

    /**
     * Inserts a slip of location 1, cloud 0000, organization 01, fiscal year 1.
     */
    protected void slip(String docId, String date, int eoId) throws SQLException {
        // Values are spliced into the SQL text, so docId must hold no quote and date must be a
        // literal PostgreSQL reads as a date. The display id becomes 01INT/1/ followed by docId,
        // for example 01INT/1/D2.
        sql("INSERT INTO SLS$INTM$SLIP (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, DOC_DT, DISP_DOC_ID, EO_ID, " +
            "USR_ID_CREATE, FY_ID) VALUES ('0000', 1, '01', '01', '" + docId + "', '" + date + "', '01INT/1/" + docId +
            "', " + eoId + ", 10, 1)");
    }

    /**
     * Inserts a line of the slip, drawn from the shipment's item.
     */
    protected void line(String docId, String shipment, String item, Object sold, Object bal) throws SQLException {
        // sold and bal are joined as text, so null or the string NULL gives SQL NULL, and a double
        // 0.000 is written as 0.0.
        sql("INSERT INTO SLS$INTM$SLIP$ITM (CLD_ID, SLOC_ID, ORG_ID, HO_ORG_ID, DOC_ID, SHIPMNT_DOC_ID, ITM_ID, " +
            "SOLD_QTY, BAL_QTY) VALUES ('0000', 1, '01', '01', '" + docId + "', '" + shipment + "', '" + item + "', " +
            sold + ", " + bal + ")");
    }

    /**
     * Midnight of the day in the JVM's time zone.
     */
    protected static Timestamp day(String date) {
        return new Timestamp(java.sql.Date.valueOf(date).getTime());
    }

    /**
     * @return the values of the attribute in the rows, in their order
     */
    protected static List<Object> values(RowIterator rows, String attr) {
        List<Object> found = new ArrayList<Object>();
        for (Row row : rows.getAllRowsInRange()) {
            found.add(row.getAttribute(attr));
        }
        return found;
    }
}
