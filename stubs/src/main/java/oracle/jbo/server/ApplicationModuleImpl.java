/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

/**
 * An application module: its view object and view link instances and its transaction.
 */
public class ApplicationModuleImpl implements ApplicationModule {
    private DBTransaction transaction;
    private final Map<String, ViewObjectImpl> viewObjects = new HashMap<String, ViewObjectImpl>();
    private final Map<String, ViewLinkImpl> viewLinks = new HashMap<String, ViewLinkImpl>();

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public ViewLinkImpl findViewLink(String name) {
        return viewLinks.get(name);
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    /**
     * Ends the module: its connection is closed, and what was not committed is lost.
     */
    public void remove() {
        try {
            transaction.getConnection().close();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    void setTransaction(DBTransaction transaction) {
        this.transaction = transaction;
    }

    void addViewObject(String name, ViewObjectImpl viewObject) {
        viewObjects.put(name, viewObject);
    }

    void addViewLink(String name, ViewLinkImpl viewLink) {
        viewLinks.put(name, viewLink);
    }
}
