/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * The definition of an entity object, read from its XML file: its table, its row class and its
 * attributes with their columns and key.
 */
class EntityDefImpl {
    final String table;
    final String rowClass;
    final List<AttributeDefImpl> attrs = new ArrayList<AttributeDefImpl>();

    EntityDefImpl(String name) {
        Element def = ApplicationModuleDefImpl.loadDefinition(name);
        table = def.getAttribute("DBObjectName");
        rowClass = def.getAttribute("RowClass");
        for (Element attr : ApplicationModuleDefImpl.children(def, "Attribute")) {
            attrs.add(new AttributeDefImpl(attr, attrs.size()));
        }
    }
}
