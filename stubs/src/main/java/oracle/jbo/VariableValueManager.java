/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * The bind variables of a view object, by name.
 */
public interface VariableValueManager {
    Object getVariableValue(String name);

    void setVariableValue(String name, Object value);
}
