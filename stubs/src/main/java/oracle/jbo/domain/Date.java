/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.domain;

/**
 * A database date; JDBC binds it as the java.sql.Date that it is.
 */
public class Date extends java.sql.Date {
    /**
     * Unlike ADF's Date, which extends oracle.sql.DATE, this stub's Date is a java.sql.Date.
     */
    public Date(long time) {
        super(time);
    }

    public Date(java.sql.Date value) {
        super(value.getTime());
    }

    public static java.sql.Date getCurrentDate() {
        return new java.sql.Date(System.currentTimeMillis());
    }
}
