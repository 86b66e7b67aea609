/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The persistent values of one row of a table, shared by every view row of the transaction that
 * shows it. Commit posts it as an INSERT, UPDATE or DELETE by its key.
 */
public class EntityImpl {
    static final int NEW = 0;
    static final int UNMODIFIED = 1;
    static final int MODIFIED = 2;
    static final int DELETED = 3;
    static final int DEAD = 4;

    EntityDefImpl def;
    int state;
    final Map<String, Object> values = new HashMap<String, Object>();
    final Set<String> changed = new HashSet<String>();

    Object get(String attr) {
        return values.get(attr);
    }

    void set(String attr, Object value) {
        values.put(attr, value);
        if (state == UNMODIFIED || state == MODIFIED) {
            state = MODIFIED;
            changed.add(attr);
        }
    }

    void remove() {
        state = state == NEW ? DEAD : DELETED;
    }

    boolean isDead() {
        return state >= DELETED;
    }

    /**
     * Takes the values just fetched for this entity's key, but for those changed and not committed.
     */
    void refresh(Map<String, Object> fetched) {
        if (state == UNMODIFIED || state == MODIFIED) {
            for (Map.Entry<String, Object> e : fetched.entrySet()) {
                if (!changed.contains(e.getKey())) {
                    values.put(e.getKey(), e.getValue());
                }
            }
        }
    }

    boolean hasKey(Map<String, Object> other) {
        for (AttributeDefImpl attr : def.attrs) {
            if (attr.primaryKey) {
                Object mine = values.get(attr.name);
                if (mine == null ? other.get(attr.name) != null : !mine.equals(other.get(attr.name))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Writes this entity's change to its table.
     */
    void post(Connection connection) throws SQLException {
        // Unlike ADF's EntityImpl, where commit first validates each pending entity and then posts
        // it through the overridable doDML method, this stub runs no validation and has no doDML
        // hook: it only builds the INSERT, UPDATE or DELETE and runs it.
        List<AttributeDefImpl> set = new ArrayList<AttributeDefImpl>();
        List<AttributeDefImpl> where = new ArrayList<AttributeDefImpl>();
        StringBuilder sql = new StringBuilder();
        for (AttributeDefImpl attr : def.attrs) {
            if (state == NEW || (state == MODIFIED && changed.contains(attr.name))) {
                set.add(attr);
            }
            if (attr.primaryKey && state != NEW) {
                where.add(attr);
            }
        }
        if (state == NEW) {
            sql.append("INSERT INTO ").append(def.table).append(" (").append(join(set, "", ", "));
            sql.append(") VALUES (");
            for (int i = 0; i < set.size(); i++) {
                sql.append(i == 0 ? "?" : ", ?");
            }
            sql.append(")");
        } else if (state == MODIFIED) {
            sql.append("UPDATE ").append(def.table).append(" SET ").append(join(set, " = ?", ", "));
            sql.append(" WHERE ").append(join(where, " = ?", " AND "));
        } else if (state == DELETED) {
            sql.append("DELETE FROM ").append(def.table).append(" WHERE ").append(join(where, " = ?", " AND "));
        } else {
            return;
        }
        set.addAll(where);
        PreparedStatement st = connection.prepareStatement(sql.toString());
        try {
            for (int i = 0; i < set.size(); i++) {
                AttributeDefImpl attr = set.get(i);
                AttributeDefImpl.bind(st, i + 1, values.get(attr.name), AttributeDefImpl.sqlType(attr.type));
            }
            st.executeUpdate();
        } finally {
            st.close();
        }
        state = state == DELETED ? DEAD : UNMODIFIED;
        changed.clear();
    }

    private static String join(List<AttributeDefImpl> attrs, String suffix, String separator) {
        StringBuilder text = new StringBuilder();
        for (AttributeDefImpl attr : attrs) {
            text.append(text.length() == 0 ? "" : separator).append(attr.column).append(suffix);
        }
        return text.toString();
    }
}
