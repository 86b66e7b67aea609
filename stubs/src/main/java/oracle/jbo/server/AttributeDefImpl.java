/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.w3c.dom.Element;

import oracle.jbo.JboException;
import oracle.jbo.domain.Number;

/**
 * An attribute of a view object or entity object, as its definition declares it: a column
 * (AliasName or ColumnName; none for a transient attribute), an entity attribute, a view
 * accessor (the rows of a list-of-values view object) or a view link accessor.
 */
public class AttributeDefImpl {
    final String name;
    final int index;
    final Class<?> type;
    final String column;
    final String entityAttr;
    final boolean primaryKey;
    final String accessorOf;
    final AssociationDefImpl link;

    AttributeDefImpl(Element def, int index) {
        this.name = def.getAttribute("Name");
        this.index = index;
        this.type = def.hasAttribute("Type") ? classOf(def.getAttribute("Type")) : Object.class;
        String alias = def.hasAttribute("AliasName") ? def.getAttribute("AliasName") : def.getAttribute("ColumnName");
        this.column = alias.isEmpty() ? null : alias;
        this.entityAttr = def.hasAttribute("EntityAttrName") ? def.getAttribute("EntityAttrName") : null;
        this.primaryKey = "true".equals(def.getAttribute("PrimaryKey"));
        this.accessorOf = def.hasAttribute("ViewObjectName") ? def.getAttribute("ViewObjectName") : null;
        this.link = def.hasAttribute("ViewLink") ? new AssociationDefImpl(def.getAttribute("ViewLink")) : null;
    }

    static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new JboException(e);
        }
    }

    /**
     * @return the JDBC type of values of the given class
     */
    static int sqlType(Class<?> type) {
        if (type == String.class) {
            return Types.VARCHAR;
        }
        if (type == Integer.class) {
            return Types.INTEGER;
        }
        if (java.util.Date.class.isAssignableFrom(type)) {
            return Types.TIMESTAMP;
        }
        return Types.NUMERIC;
    }

    /**
     * Binds a value, or a null of the given JDBC type.
     */
    static void bind(PreparedStatement st, int index, Object value, int sqlType) throws SQLException {
        if (value == null) {
            st.setNull(index, sqlType);
        } else {
            st.setObject(index, value instanceof Number ? ((Number) value).bigDecimalValue() : value);
        }
    }

    /**
     * @return a value read from JDBC, as this attribute's type
     */
    Object fromJdbc(Object value) throws SQLException {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == Integer.class) {
            return ((java.lang.Number) value).intValue();
        }
        if (type == String.class) {
            return value.toString();
        }
        if (type == Number.class) {
            return new Number(value);
        }
        if (type == oracle.jbo.domain.Timestamp.class) {
            return new oracle.jbo.domain.Timestamp(((java.util.Date) value).getTime());
        }
        if (type == oracle.jbo.domain.Date.class) {
            return new oracle.jbo.domain.Date(((java.util.Date) value).getTime());
        }
        return value;
    }
}
