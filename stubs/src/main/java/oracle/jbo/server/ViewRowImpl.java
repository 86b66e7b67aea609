/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.server;

import oracle.jbo.JboException;
import oracle.jbo.Row;

/**
 * A row of a view object. Attributes are read and written by name through
 * getAttrInvokeAccessor and setAttrInvokeAccessor, so the row classes' own accessors run; their
 * indexes are the order of the view object's definition. Entity attributes live in the row's
 * entity object.
 */
public class ViewRowImpl implements Row {
    ViewObjectImpl vo;
    ViewRowSetImpl rowSet;
    Object[] values;
    EntityImpl entity;

    public Object getAttribute(String name) {
        AttributeDefImpl attr = vo.findAttribute(name);
        try {
            return getAttrInvokeAccessor(attr.index, attr);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        AttributeDefImpl attr = vo.findAttribute(name);
        try {
            setAttrInvokeAccessor(attr.index, value, attr);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    /**
     * Removes the row from its row set, and its entity object from the transaction, so that
     * commit deletes it.
     */
    public void remove() {
        if (entity != null) {
            entity.remove();
        }
        int index = rowSet.rows().indexOf(this);
        if (index >= 0) {
            rowSet.removeRow(index);
        }
    }

    public EntityImpl getEntity(int index) {
        // The index is ignored and the row's single entity object is returned, unlike ADF, which
        // returns the entity object of the entity usage at that index.
        return entity;
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attr = vo.attrs.get(index);
        if (attr.entityAttr != null) {
            return entity.get(attr.entityAttr);
        }
        if (attr.accessorOf != null || attr.link != null) {
            return vo.accessor(attr, this);
        }
        return values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        AttributeDefImpl attr = vo.attrs.get(index);
        if (attr.entityAttr != null) {
            entity.set(attr.entityAttr, value);
        } else {
            values[index] = value;
        }
    }

    boolean isDead() {
        return entity != null && entity.isDead();
    }

    /**
     * @return the stored values of the named attributes
     */
    Object[] values(String[] names) {
        Object[] found = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            found[i] = getAttributeInternal(vo.findAttribute(names[i]).index);
        }
        return found;
    }
}
