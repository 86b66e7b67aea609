/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jbo.JboException;

/**
 * The transaction of an application module: its JDBC connection and the entity objects that its
 * view rows show.
 */
public class DBTransaction {
    private final Connection connection;
    private final Map<String, EntityDefImpl> entityDefs = new HashMap<String, EntityDefImpl>();
    private final List<EntityImpl> entities = new ArrayList<EntityImpl>();

    DBTransaction(Connection connection) {
        this.connection = connection;
        try {
            connection.setAutoCommit(false);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Prepares the block "begin ? := F(?,...);end;" as the JDBC call "{? = call F(?,...)}".
     */
    public CallableStatement createCallableStatement(String statement, int noRowsPrefetch) {
        // This stub ignores noRowsPrefetch; in ADF it sets how many rows the statement prefetches.
        String call = statement.replaceFirst("(?is)^\\s*begin\\s*\\?\\s*:=\\s*(.*?);\\s*end;\\s*$", "{? = call $1}");
        try {
            return connection.prepareCall(call);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    /**
     * Posts each new, changed and removed entity object, then commits the connection.
     */
    public void commit() {
        try {
            for (Iterator<EntityImpl> i = entities.iterator(); i.hasNext(); ) {
                EntityImpl entity = i.next();
                entity.post(connection);
                if (entity.state == EntityImpl.DEAD) {
                    i.remove();
                }
            }
            connection.commit();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    Connection getConnection() {
        return connection;
    }

    EntityDefImpl getEntityDef(String name) {
        EntityDefImpl def = entityDefs.get(name);
        if (def == null) {
            def = new EntityDefImpl(name);
            entityDefs.put(name, def);
        }
        return def;
    }

    /**
     * @return the entity object of the fetched values' key, refreshed by them, or a new one
     */
    EntityImpl fetched(EntityDefImpl def, Map<String, Object> values) {
        for (EntityImpl entity : entities) {
            if (entity.def == def && entity.state != EntityImpl.NEW && entity.hasKey(values)) {
                entity.refresh(values);
                return entity;
            }
        }
        EntityImpl entity = create(def, EntityImpl.UNMODIFIED);
        entity.values.putAll(values);
        return entity;
    }

    EntityImpl create(EntityDefImpl def, int state) {
        EntityImpl entity = (EntityImpl) ApplicationModuleDefImpl.newInstance(def.rowClass, EntityImpl.class);
        entity.def = def;
        entity.state = state;
        entities.add(entity);
        return entity;
    }
}
