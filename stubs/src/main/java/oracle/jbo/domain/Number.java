/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.domain;

import java.math.BigDecimal;
import java.sql.SQLException;

/**
 * A database NUMBER: compares and prints by value, so 0, 0.0 and 0.000 are equal and print "0".
 */
public class Number extends java.lang.Number {
    private final BigDecimal value;

    /**
     * Unlike ADF's Number, which extends oracle.sql.NUMBER, this stub's Number is a
     * java.lang.Number holding a BigDecimal.
     */
    public Number(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    /**
     * @param value a number or its text
     * @throws SQLException when the value is no number
     */
    public Number(Object value) throws SQLException {
        try {
            this.value = new BigDecimal(value.toString());
        } catch (RuntimeException e) {
            throw new SQLException("Not a number: " + value, e);
        }
    }

    private Number(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal bigDecimalValue() {
        return value;
    }

    public Number multiply(Number other) {
        return new Number(value.multiply(other.value));
    }

    public int compareTo(Number other) {
        return value.compareTo(other.value);
    }

    public int compareTo(int other) {
        return value.compareTo(BigDecimal.valueOf(other));
    }

    public int intValue() {
        return value.intValue();
    }

    public long longValue() {
        return value.longValue();
    }

    public float floatValue() {
        return value.floatValue();
    }

    public double doubleValue() {
        return value.doubleValue();
    }

    public boolean equals(Object other) {
        return other instanceof Number && compareTo((Number) other) == 0;
    }

    public int hashCode() {
        return toString().hashCode();
    }

    public String toString() {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
