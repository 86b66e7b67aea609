/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.domain;

import java.sql.SQLException;

/**
 * A database timestamp; JDBC binds it as the java.sql.Timestamp that it is.
 */
public class Timestamp extends java.sql.Timestamp {
    /**
     * Unlike ADF's Timestamp, which extends oracle.sql.TIMESTAMP, this stub's Timestamp is a
     * java.sql.Timestamp.
     */
    public Timestamp(long time) {
        super(time);
    }

    /**
     * @return the day of this timestamp
     */
    public java.sql.Date dateValue() throws SQLException {
        return new java.sql.Date(getTime());
    }
}
