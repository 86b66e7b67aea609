/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * The rows of a query.
 */
public interface RowSet extends RowIterator {
    Row[] getFilteredRows(String attrName, Object value);

    RowSetIterator createRowSetIterator(String name);

    void executeQuery();
}
