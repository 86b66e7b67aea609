/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * Walks the rows of a row set.
 */
public interface RowIterator {
    boolean hasNext();

    Row next();

    Row getCurrentRow();

    int getRowCount();

    Row[] getAllRowsInRange();
}
