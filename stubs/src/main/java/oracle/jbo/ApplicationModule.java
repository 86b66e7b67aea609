/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * An application module: the view object instances of one transaction.
 */
public interface ApplicationModule {
    ViewObject findViewObject(String name);
}
