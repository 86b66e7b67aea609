/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import oracle.jbo.JboException;

/**
 * The definition of an application module, read from its XML file on the class path; it creates
 * the module with its view object and view link instances.
 */
public class ApplicationModuleDefImpl {
    private Element definition;

    /**
     * Reads the definition of the given full name and makes its definition object (DefClass).
     */
    public static ApplicationModuleDefImpl findDefObject(String name) {
        Element definition = loadDefinition(name);
        ApplicationModuleDefImpl def =
            (ApplicationModuleDefImpl) newInstance(definition.getAttribute("DefClass"), ApplicationModuleDefImpl.class);
        def.definition = definition;
        return def;
    }

    /**
     * Creates the module (ComponentClass) on the given connection.
     */
    public ApplicationModuleImpl createInstance(Connection connection) {
        ApplicationModuleImpl am =
            (ApplicationModuleImpl) newInstance(definition.getAttribute("ComponentClass"), ApplicationModuleImpl.class);
        am.setTransaction(new DBTransaction(connection));
        for (Element usage : children(definition, "ViewUsage")) {
            String name = usage.getAttribute("Name");
            am.addViewObject(name, ViewObjectImpl.create(usage.getAttribute("ViewObjectName"), am, name));
        }
        for (Element usage : children(definition, "ViewLinkUsage")) {
            ViewObjectImpl source = (ViewObjectImpl) am.findViewObject(usage.getAttribute("SrcViewUsageName"));
            ViewObjectImpl destination = (ViewObjectImpl) am.findViewObject(usage.getAttribute("DstViewUsageName"));
            AssociationDefImpl link = new AssociationDefImpl(usage.getAttribute("ViewLinkObjectName"));
            am.addViewLink(usage.getAttribute("Name"), new ViewLinkImpl(link, source, destination));
        }
        return am;
    }

    /**
     * @param name a definition's full name, such as bridelio.model.views.SlsIntmSlipVO
     * @return the root element of its XML file
     */
    static Element loadDefinition(String name) {
        return loadXml(name.replace('.', '/') + ".xml");
    }

    public static Element loadXml(String resource) {
        InputStream in = ApplicationModuleDefImpl.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            throw new JboException("Definition not found: " + resource);
        }
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new JboException(e);
        } finally {
            try {
                in.close();
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static List<Element> children(Element parent, String tag) {
        List<Element> found = new ArrayList<Element>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (tag == null || tag.equals(node.getNodeName()))) {
                found.add((Element) node);
            }
        }
        return found;
    }

    /**
     * Makes an object of the named class, or of the base class when no name is given.
     */
    static Object newInstance(String className, Class<?> base) {
        try {
            return (className.isEmpty() ? base : Class.forName(className)).newInstance();
        } catch (Exception e) {
            throw new JboException(e);
        }
    }
}
