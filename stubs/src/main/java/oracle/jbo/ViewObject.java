/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * A view object: a query with its bind variables, criteria and rows.
 */
public interface ViewObject extends RowSet {
    void applyViewCriteria(ViewCriteria criteria);

    void setNamedWhereClauseParam(String name, Object value);

    Row createRow();

    void insertRow(Row row);
}
