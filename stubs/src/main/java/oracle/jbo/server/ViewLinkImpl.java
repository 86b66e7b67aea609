/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

/**
 * A view link instance of an application module: its destination instance shows the rows of
 * its source instance's current row.
 */
public class ViewLinkImpl {
    ViewLinkImpl(AssociationDefImpl definition, ViewObjectImpl source, ViewObjectImpl destination) {
        destination.setMaster(source, definition);
    }
}
