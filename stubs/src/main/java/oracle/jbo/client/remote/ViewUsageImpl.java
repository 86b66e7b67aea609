/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.client.remote;

import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;

/**
 * The client proxy of a server view object: its methods run on the server's view object.
 */
public class ViewUsageImpl implements ViewObject {
    private ApplicationModuleImpl applicationModule;
    private String name;

    void init(ApplicationModuleImpl applicationModule, String name) {
        this.applicationModule = applicationModule;
        this.name = name;
    }

    public ApplicationModuleImpl getApplicationModuleProxy() {
        return applicationModule;
    }

    public String getName() {
        return name;
    }

    private ViewObject server() {
        return applicationModule.serverViewObject(name);
    }

    public boolean hasNext() {
        return server().hasNext();
    }

    public Row next() {
        return server().next();
    }

    public Row getCurrentRow() {
        return server().getCurrentRow();
    }

    public int getRowCount() {
        return server().getRowCount();
    }

    public Row[] getAllRowsInRange() {
        return server().getAllRowsInRange();
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        return server().getFilteredRows(attrName, value);
    }

    public RowSetIterator createRowSetIterator(String name) {
        return server().createRowSetIterator(name);
    }

    public void executeQuery() {
        server().executeQuery();
    }

    public void applyViewCriteria(ViewCriteria criteria) {
        server().applyViewCriteria(criteria);
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        server().setNamedWhereClauseParam(name, value);
    }

    public Row createRow() {
        return server().createRow();
    }

    public void insertRow(Row row) {
        server().insertRow(row);
    }
}
