/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * A row of a view object.
 */
public interface Row {
    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    void remove();
}
