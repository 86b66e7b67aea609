/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaManager;
import oracle.jbo.ViewObject;

/**
 * A view object instance: its query (SELECT * FROM (query) QRSLT WHERE ...) with the where clause,
 * the applied view criteria and the view link condition, its bind variables, and its rows.
 */
public class ViewObjectImpl implements ViewObject, VariableValueManager, ViewCriteriaManager {
    private ApplicationModuleImpl am;
    private String name;
    private String query;
    private String whereClause;
    private String rowClass;
    private String clientProxyName;
    private EntityDefImpl entityDef;
    final List<AttributeDefImpl> attrs = new ArrayList<AttributeDefImpl>();
    private final Map<String, Class<?>> variableTypes = new HashMap<String, Class<?>>();
    private final Map<String, Object> variables = new HashMap<String, Object>();
    private final Map<String, ViewCriteria> criteria = new LinkedHashMap<String, ViewCriteria>();
    final List<ViewCriteria> applied = new ArrayList<ViewCriteria>();
    private final Map<String, ViewObjectImpl> accessors = new HashMap<String, ViewObjectImpl>();
    ViewObjectImpl master;
    AssociationDefImpl masterLink;
    private ViewRowSetImpl rowSet = new ViewRowSetImpl(this, null, null);

    /**
     * Makes an instance of the named view object definition (its ComponentClass).
     */
    static ViewObjectImpl create(String defName, ApplicationModuleImpl am, String name) {
        Element def = ApplicationModuleDefImpl.loadDefinition(defName);
        ViewObjectImpl vo = (ViewObjectImpl) ApplicationModuleDefImpl.newInstance(def.getAttribute("ComponentClass"),
                                                                                  ViewObjectImpl.class);
        vo.am = am;
        vo.name = name;
        vo.rowClass = def.getAttribute("RowClass");
        vo.clientProxyName = def.getAttribute("ClientProxyName");
        for (Element e : ApplicationModuleDefImpl.children(def, null)) {
            String tag = e.getTagName();
            if (tag.equals("SQLQuery")) {
                vo.query = e.getTextContent().trim();
            } else if (tag.equals("Variable")) {
                vo.variableTypes.put(e.getAttribute("Name"), AttributeDefImpl.classOf(e.getAttribute("Type")));
            } else if (tag.equals("EntityUsage")) {
                vo.entityDef = am.getDBTransaction().getEntityDef(e.getAttribute("Entity"));
            } else if (tag.startsWith("View") && tag.endsWith("Accessor") || tag.equals("ViewAttribute")) {
                vo.attrs.add(new AttributeDefImpl(e, vo.attrs.size()));
            }
        }
        for (Element e : ApplicationModuleDefImpl.children(def, "ViewCriteria")) {
            StringBuilder clause = new StringBuilder();
            for (Element item : ApplicationModuleDefImpl.children(e, "ViewCriteriaItem")) {
                clause.append(clause.length() == 0 ? "" : " AND ").append("QRSLT.");
                clause.append(vo.findAttribute(item.getAttribute("ViewAttribute")).column);
                clause.append(" = ").append(item.getAttribute("Value"));
            }
            vo.criteria.put(e.getAttribute("Name"), new ViewCriteria(e.getAttribute("Name"), clause.toString(), vo));
        }
        return vo;
    }

    public ApplicationModule getApplicationModule() {
        return am;
    }

    public String getClientProxyName() {
        return clientProxyName;
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        setVariableValue(name, value);
    }

    public VariableValueManager ensureVariableManager() {
        return this;
    }

    public Object getVariableValue(String name) {
        variableType(name);
        return variables.get(name);
    }

    public void setVariableValue(String name, Object value) {
        variableType(name);
        variables.put(name, value);
    }

    private Class<?> variableType(String name) {
        Class<?> type = variableTypes.get(name);
        if (type == null) {
            throw new JboException("No bind variable " + name + " in view object " + this.name);
        }
        return type;
    }

    public ViewCriteriaManager getViewCriteriaManager() {
        return this;
    }

    public ViewCriteria getViewCriteria(String name) {
        return criteria.get(name);
    }

    /**
     * Applies the criteria in place of those applied before; null removes them all.
     */
    public void applyViewCriteria(ViewCriteria criteria) {
        applied.clear();
        if (criteria != null) {
            applied.add(criteria);
        }
    }

    public void removeApplyViewCriteriaName(String name) {
        for (Iterator<ViewCriteria> i = applied.iterator(); i.hasNext(); ) {
            if (i.next().getName().equals(name)) {
                i.remove();
            }
        }
    }

    public void executeQuery() {
        rowSet.executeQuery();
    }

    public boolean hasNext() {
        return rowSet.hasNext();
    }

    public Row next() {
        return rowSet.next();
    }

    public Row getCurrentRow() {
        return rowSet.getCurrentRow();
    }

    public int getRowCount() {
        return rowSet.getRowCount();
    }

    public Row[] getAllRowsInRange() {
        return rowSet.getAllRowsInRange();
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        return rowSet.getFilteredRows(attrName, value);
    }

    public RowSetIterator createRowSetIterator(String name) {
        return rowSet.createRowSetIterator(name);
    }

    /**
     * @return a new row, with a new entity object when this view object is based on one
     */
    public Row createRow() {
        ViewRowImpl row = newRow(rowSet);
        if (entityDef != null) {
            row.entity = am.getDBTransaction().create(entityDef, EntityImpl.NEW);
        }
        return row;
    }

    /**
     * Inserts the row at the current one, and makes it current.
     */
    public void insertRow(Row row) {
        rowSet.insertRow((ViewRowImpl) row);
    }

    /**
     * Runs the row set's query with the given bind values.
     */
    protected void executeQueryForCollection(Object qc, Object[] params, int noUserParams) {
        ((ViewRowSetImpl) qc).open(params);
    }

    protected boolean hasNextForCollection(Object qc) {
        return ((ViewRowSetImpl) qc).fetchNext();
    }

    /**
     * Makes a row of the result set's current row; entity attributes go to the entity object of
     * their key.
     */
    protected ViewRowImpl createRowFromResultSet(Object qc, ResultSet resultSet) {
        ViewRowImpl row = newRow((ViewRowSetImpl) qc);
        Map<String, Object> fetched = new HashMap<String, Object>();
        try {
            for (AttributeDefImpl attr : attrs) {
                if (attr.column != null) {
                    Object value = attr.fromJdbc(resultSet.getObject(attr.column));
                    if (attr.entityAttr != null) {
                        fetched.put(attr.entityAttr, value);
                    } else {
                        row.values[attr.index] = value;
                    }
                }
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        if (entityDef != null) {
            row.entity = am.getDBTransaction().fetched(entityDef, fetched);
        }
        return row;
    }

    /**
     * @return the number of rows of the row set
     */
    public long getQueryHitCount(ViewRowSetImpl viewRowSet) {
        return viewRowSet.rows().size();
    }

    /**
     * Makes the row set of a view link accessor: the rows of the detail view object that match the
     * master row's values. It is queried when first read.
     */
    protected ViewRowSetImpl createViewLinkAccessorRS(AssociationDefImpl associationDefImpl,
                                                      ViewObjectImpl viewObjectImpl, Row row, Object[] object) {
        return new ViewRowSetImpl(viewObjectImpl, associationDefImpl.destAttrs, object);
    }

    void setMaster(ViewObjectImpl master, AssociationDefImpl link) {
        this.master = master;
        this.masterLink = link;
        rowSet = new ViewRowSetImpl(this, link.destAttrs, null);
    }

    AttributeDefImpl findAttribute(String name) {
        for (AttributeDefImpl attr : attrs) {
            if (attr.name.equals(name)) {
                return attr;
            }
        }
        throw new JboException("No attribute " + name + " in view object " + this.name);
    }

    /**
     * @return the value of an accessor attribute of the row: the rows of a list-of-values view
     * object, the detail rows of a view link, or from the detail side the master row
     */
    Object accessor(AttributeDefImpl attr, ViewRowImpl row) {
        if (attr.accessorOf != null) {
            return accessorViewObject(attr.name, attr.accessorOf);
        }
        AssociationDefImpl link = attr.link;
        if (attr.name.equals(link.destAccessor)) {
            return createViewLinkAccessorRS(link, accessorViewObject(attr.name, link.destination), row,
                                            row.values(link.sourceAttrs));
        }
        return new ViewRowSetImpl(accessorViewObject(attr.name, link.source), link.sourceAttrs,
                                  row.values(link.destAttrs)).getCurrentRow();
    }

    private ViewObjectImpl accessorViewObject(String accessor, String defName) {
        ViewObjectImpl vo = accessors.get(accessor);
        if (vo == null) {
            vo = create(defName, am, name + "_" + accessor);
            accessors.put(accessor, vo);
        }
        return vo;
    }

    private ViewRowImpl newRow(ViewRowSetImpl rowSet) {
        ViewRowImpl row = (ViewRowImpl) ApplicationModuleDefImpl.newInstance(rowClass, ViewRowImpl.class);
        row.vo = this;
        row.rowSet = rowSet;
        row.values = new Object[attrs.size()];
        return row;
    }

    /**
     * @return the SQL of the row set, with "?" for each :name bind variable, whose value and
     * JDBC type are added to the lists
     */
    String sql(List<Object> values, List<Integer> types) {
        StringBuilder text = new StringBuilder("SELECT * FROM (" + query + ") QRSLT WHERE 1 = 1");
        if (whereClause != null) {
            text.append(" AND (").append(whereClause).append(")");
        }
        for (ViewCriteria vc : applied) {
            text.append(" AND (").append(vc.getClause()).append(")");
        }
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\'') {
                quoted = !quoted;
            }
            if (!quoted && c == ':' && i + 1 < text.length() && Character.isLetter(text.charAt(i + 1)) &&
                text.charAt(i - 1) != ':') {
                int end = i + 1;
                while (end < text.length() && Character.isJavaIdentifierPart(text.charAt(end))) {
                    end++;
                }
                String variable = text.substring(i + 1, end);
                types.add(AttributeDefImpl.sqlType(variableType(variable)));
                values.add(variables.get(variable));
                out.append('?');
                i = end - 1;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    DBTransaction getTransaction() {
        return am.getDBTransaction();
    }
}
