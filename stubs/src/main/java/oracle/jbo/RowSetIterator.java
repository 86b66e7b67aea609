/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * A second iterator over the rows of a row set, apart from its currency.
 */
public interface RowSetIterator extends RowIterator {
    void closeRowSetIterator();
}
