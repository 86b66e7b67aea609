/*
 * Holds one row of a consignee list-of-values view object and maps each attribute name to a fixed
 * slot index. Typed getters and setters call getAttributeInternal and setAttributeInternal with
 * those indexes. Generic reads and writes by index are routed through the nested AttributesEnum,
 * whose constants call back into the typed accessors. The index of each constant is its ordinal
 * plus firstIndex, so constant order must match the attribute order the framework uses for this
 * row.
 */
package bridelio.model.views;

import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

public class LOVConsigneeVORowImpl extends ViewRowImpl {

	/**
	 * Each constant is fixed from the enum position when the class loads, so CldId maps to 0 and
	 * DocDateTrans to 8 while firstIndex stays 0.
	 */
	public static final int CLDID = AttributesEnum.CldId.index();
	public static final int SLOCID = AttributesEnum.SlocId.index();
	public static final int HOORGID = AttributesEnum.HoOrgId.index();
	public static final int EOTYPE = AttributesEnum.EoType.index();
	public static final int EOID = AttributesEnum.EoId.index();
	public static final int EONM = AttributesEnum.EoNm.index();
	public static final int CATGID = AttributesEnum.CatgId.index();
	public static final int ORGID = AttributesEnum.OrgId.index();
	public static final int DOCDATETRANS = AttributesEnum.DocDateTrans.index();

	public LOVConsigneeVORowImpl() {
	}

	public String getCldId() {
		return (String) getAttributeInternal(CLDID);
	}

	public void setCldId(String value) {
		setAttributeInternal(CLDID, value);
	}

	public Integer getSlocId() {
		return (Integer) getAttributeInternal(SLOCID);
	}

	public void setSlocId(Integer value) {
		setAttributeInternal(SLOCID, value);
	}

	public String getHoOrgId() {
		return (String) getAttributeInternal(HOORGID);
	}

	public void setHoOrgId(String value) {
		setAttributeInternal(HOORGID, value);
	}

	public Integer getEoType() {
		return (Integer) getAttributeInternal(EOTYPE);
	}

	public void setEoType(Integer value) {
		setAttributeInternal(EOTYPE, value);
	}

	public Integer getEoId() {
		return (Integer) getAttributeInternal(EOID);
	}

	public void setEoId(Integer value) {
		setAttributeInternal(EOID, value);
	}

	public String getEoNm() {
		return (String) getAttributeInternal(EONM);
	}

	public void setEoNm(String value) {
		setAttributeInternal(EONM, value);
	}

	/**
	 * @return the catgId
	 */
	public Integer getCatgId() {
		return (Integer) getAttributeInternal(CATGID);
	}

	/**
	 * @param value
	 *            the catgId to set
	 */
	public void setCatgId(Integer value) {
		setAttributeInternal(CATGID, value);
	}

	/**
	 * @return the orgId
	 */
	public String getOrgId() {
		return (String) getAttributeInternal(ORGID);
	}

	/**
	 * @param value
	 *            the orgId to set
	 */
	public void setOrgId(String value) {
		setAttributeInternal(ORGID, value);
	}

	/**
	 * @return the current date
	 */
	public Date getDocDateTrans() {
			// Builds a fresh Date from the current date on every call instead of reading the
			// DOCDATETRANS slot, so a value written through setDocDateTrans is not what this
			// returns.
			Date currdt = new Date(Date.getCurrentDate());
			System.out.println("current date---"+currdt);
			return currdt;
		}
	/**
	 * @param value
	 *            the docDateTrans to set
	 */
	public void setDocDateTrans(Date value) {
		setAttributeInternal(DOCDATETRANS, value);
	}

	/**
	 * getAttrInvokeAccessor: reads an attribute through its accessor.
	 * 
	 * @param index
	 *            the index identifying the attribute
	 * @param attrDef
	 *            the attribute
	 * @return the attribute value
	 * @throws Exception
	 */
	protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
		// Indexes from firstIndex up to, but not including, count are handled by this row. With
		// firstIndex 0 and nine constants, index 8 is served here and index 9 goes to the
		// superclass.
		if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
			// Subtracting firstIndex turns the attribute index into an array position, so the
			// matching constant calls the typed getter. DocDateTrans therefore returns the current
			// date even on a generic read.
			return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
		}
		return super.getAttrInvokeAccessor(index, attrDef);
	}

	/**
	 * setAttrInvokeAccessor: writes an attribute through its accessor.
	 * 
	 * @param index
	 *            the index identifying the attribute
	 * @param value
	 *            the value to assign to the attribute
	 * @param attrDef
	 *            the attribute
	 * @throws Exception
	 */
	protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
		// Uses the same range test as the read path, so the index sets that are handled by the
		// enum match on reads and writes.
		if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
			// The constant casts the value before calling the typed setter, so a value of the
			// wrong type, such as a String for SlocId, raises a ClassCastException.
			AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
			// Returning here keeps the superclass from also writing the same attribute.
			return;
		}
		super.setAttrInvokeAccessor(index, value, attrDef);
	}

	/**
	 * Each constant pairs one attribute with a get and put that call the typed accessors.
	 * Declaration order sets each index, so inserting or reordering constants shifts every index
	 * after it.
	 */
	public enum AttributesEnum {
		CldId {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getCldId();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setCldId((String) value);
			}
		},
		SlocId {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getSlocId();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setSlocId((Integer) value);
			}
		},
		HoOrgId {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getHoOrgId();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setHoOrgId((String) value);
			}
		},
		EoType {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getEoType();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setEoType((Integer) value);
			}
		},
		EoId {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getEoId();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setEoId((Integer) value);
			}
		},
		EoNm {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getEoNm();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setEoNm((String) value);
			}
		},
		CatgId {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getCatgId();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setCatgId((Integer) value);
			}
		},
		OrgId {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getOrgId();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setOrgId((String) value);
			}
		},
		DocDateTrans {
			public Object get(LOVConsigneeVORowImpl obj) {
				return obj.getDocDateTrans();
			}

			public void put(LOVConsigneeVORowImpl obj, Object value) {
				obj.setDocDateTrans((oracle.jbo.domain.Date) value);
			}
		};
		/**
		 * Caches the array from values(), which otherwise builds a new copy on each call. It stays
		 * null until staticValues is first used.
		 */
		private static AttributesEnum[] vals = null;
		/**
		 * Offset added to every ordinal. It stays 0, so indexes start at 0.
		 */
		private static int firstIndex = 0;

		public abstract Object get(LOVConsigneeVORowImpl object);

		public abstract void put(LOVConsigneeVORowImpl object, Object value);

		public int index() {
			// For example, EoType has ordinal 3, so with firstIndex 0 its index is 3.
			return AttributesEnum.firstIndex() + ordinal();
		}

		public static int firstIndex() {
			return firstIndex;
		}

		public static int count() {
			// This is an exclusive upper bound: 0 + 9 gives 9, one past the last index,
			// DocDateTrans at 8.
			return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
		}

		public static AttributesEnum[] staticValues() {
			// Fills the cache on first use. The check and assignment are not synchronized, but
			// concurrent callers would each store an equal array from values().
			if (vals == null) {
				vals = AttributesEnum.values();
			}
			return vals;
		}
	}
}
