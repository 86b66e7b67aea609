/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.RowSetIterator;

/**
 * The rows of one query of a view object, queried when first read. A row set that follows a view
 * link shows the rows whose link attributes hold the master's values; that of a detail instance
 * takes them from its master instance's current row, and is queried again when that row changes.
 */
public class ViewRowSetImpl implements RowSet {
    private final ViewObjectImpl vo;
    private final String[] linkAttrs;
    private Object[] linkValues;
    private Row master;
    private List<ViewRowImpl> rows;
    private int current;
    private int position;
    private String sql;
    private List<Integer> types;
    private PreparedStatement statement;
    private ResultSet result;

    ViewRowSetImpl(ViewObjectImpl vo, String[] linkAttrs, Object[] linkValues) {
        this.vo = vo;
        this.linkAttrs = linkAttrs;
        this.linkValues = linkValues;
    }

    /**
     * Queries the rows; the first one becomes current.
     */
    public void executeQuery() {
        if (vo.master != null) {
            master = vo.master.getCurrentRow();
            linkValues = master == null ? new Object[linkAttrs.length] :
                         ((ViewRowImpl) master).values(vo.masterLink.sourceAttrs);
        }
        List<Object> values = new ArrayList<Object>();
        types = new ArrayList<Integer>();
        StringBuilder text = new StringBuilder(vo.sql(values, types));
        for (int i = 0; linkAttrs != null && i < linkAttrs.length; i++) {
            AttributeDefImpl attr = vo.findAttribute(linkAttrs[i]);
            text.append(" AND QRSLT.").append(attr.column).append(" = ?");
            values.add(linkValues[i]);
            types.add(AttributeDefImpl.sqlType(attr.type));
        }
        sql = text.toString();
        rows = new ArrayList<ViewRowImpl>();
        vo.executeQueryForCollection(this, values.toArray(), values.size());
        while (vo.hasNextForCollection(this)) {
            ViewRowImpl row = vo.createRowFromResultSet(this, result);
            if (row != null) {
                rows.add(row);
            }
        }
        current = 0;
        position = -1;
    }

    void open(Object[] params) {
        try {
            statement = vo.getTransaction().getConnection().prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                AttributeDefImpl.bind(statement, i + 1, params[i], types.get(i));
            }
            result = statement.executeQuery();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    boolean fetchNext() {
        try {
            if (result.next()) {
                return true;
            }
            statement.close();
            return false;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * @return the rows, queried first when not yet queried or when the master row changed; rows
     * whose entity object was removed are left out
     */
    List<ViewRowImpl> rows() {
        if (rows == null || (vo.master != null && vo.master.getCurrentRow() != master)) {
            executeQuery();
        }
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (rows.get(i).isDead()) {
                removeRow(i);
            }
        }
        return rows;
    }

    void removeRow(int index) {
        rows.remove(index);
        if (index < current) {
            current--;
        }
        if (index <= position) {
            position--;
        }
    }

    void insertRow(ViewRowImpl row) {
        int at = Math.max(0, Math.min(current, rows().size()));
        rows.add(at, row);
        current = at;
        row.rowSet = this;
    }

    public Row getCurrentRow() {
        List<ViewRowImpl> all = rows();
        int at = Math.min(current, all.size() - 1);
        return at < 0 ? null : all.get(at);
    }

    public boolean hasNext() {
        return position + 1 < rows().size();
    }

    public Row next() {
        if (!hasNext()) {
            return null;
        }
        current = ++position;
        return rows.get(position);
    }

    public int getRowCount() {
        return (int) vo.getQueryHitCount(this);
    }

    public Row[] getAllRowsInRange() {
        return rows().toArray(new Row[0]);
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        List<Row> found = new ArrayList<Row>();
        for (ViewRowImpl row : rows()) {
            Object mine = row.getAttribute(attrName);
            if (mine == null ? value == null : mine.equals(value)) {
                found.add(row);
            }
        }
        return found.toArray(new Row[0]);
    }

    /**
     * @return an iterator over the rows as they are now; removing a row does not disturb it
     */
    public RowSetIterator createRowSetIterator(String name) {
        // This stub's iterator walks a copy taken now, so rows inserted or removed later go
        // unseen, unlike an ADF secondary iterator, which follows its row set.
        final Row[] all = getAllRowsInRange();
        return new RowSetIterator() {
            private int at = -1;

            public boolean hasNext() {
                return at + 1 < all.length;
            }

            public Row next() {
                return hasNext() ? all[++at] : null;
            }

            public Row getCurrentRow() {
                return at < 0 ? null : all[at];
            }

            public int getRowCount() {
                return all.length;
            }

            public Row[] getAllRowsInRange() {
                return all.clone();
            }

            // Closing does nothing in this stub, while ADF closes the iterator and releases it
            // from its row set.
            public void closeRowSetIterator() {
            }
        };
    }
}
