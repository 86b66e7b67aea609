/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import org.w3c.dom.Element;

/**
 * The definition of a view link, read from its XML file: the source and destination view
 * objects, the attributes that join them and the accessor names on either side.
 */
public class AssociationDefImpl {
    final String source;
    final String destination;
    final String[] sourceAttrs;
    final String[] destAttrs;
    final String destAccessor;

    AssociationDefImpl(String name) {
        Element def = ApplicationModuleDefImpl.loadDefinition(name);
        source = def.getAttribute("Source");
        destination = def.getAttribute("Destination");
        sourceAttrs = def.getAttribute("SourceAttrs").split(",");
        destAttrs = def.getAttribute("DestAttrs").split(",");
        destAccessor = def.getAttribute("DestAccessor");
    }
}
