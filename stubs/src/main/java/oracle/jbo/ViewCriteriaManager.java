/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * The named view criteria of a view object.
 */
public interface ViewCriteriaManager {
    ViewCriteria getViewCriteria(String name);
}
