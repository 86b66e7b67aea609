package bridelio.model.views;

import oracle.adf.share.logging.ADFLogger;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import bridelio.model.entities.SlsIntmSlipEOImpl;

public class SlsIntmSlipVORowImpl extends ViewRowImpl {
    public static final int ENTITY_SLSINTMSLIPEO = 0;

    /**
     * One constant per view attribute, in attribute-index order. index() is firstIndex plus the
     * ordinal, so with firstIndex 0, CldId is 0, SlocId is 1, and LOVItemVO1 is 24. Adding,
     * removing or reordering constants shifts every index after the change.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setCldId((String) value);
            }
        },
        SlocId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setSlocId((Integer) value);
            }
        },
        OrgId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setOrgId((String) value);
            }
        },
        HoOrgId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getHoOrgId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setHoOrgId((String) value);
            }
        },
        DocId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getDocId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setDocId((String) value);
            }
        },
        DocDt {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getDocDt();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setDocDt((Timestamp) value);
            }
        },
        DispDocId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getDispDocId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setDispDocId((String) value);
            }
        },
        EoId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getEoId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setEoId((Integer) value);
            }
        },
        UsrIdCreate {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer) value);
            }
        },
        UsrIdCreateDt {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp) value);
            }
        },
        UsrIdMod {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer) value);
            }
        },
        UsrIdModDt {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp) value);
            }
        },
        IntmMode {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getIntmMode();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setIntmMode((Integer) value);
            }
        },
        IntmStat {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getIntmStat();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setIntmStat((Integer) value);
            }
        },
        FyId {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getFyId();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setFyId((Integer) value);
            }
        },
        EoIdTrans {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getEoIdTrans();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setEoIdTrans((String) value);
            }
        },
        DispDocIdTrans {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getDispDocIdTrans();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setDispDocIdTrans((String) value);
            }
        },
        /**
         * For this and the LOV accessors below, put writes straight through setAttributeInternal
         * because there is no typed setter.
         */
        SlsIntmSlipItmMstr {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getSlsIntmSlipItmMstr();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVDispDocIdVO {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLOVDispDocIdVO();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVConsigneeVO {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLOVConsigneeVO();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVUserNameVO {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLOVUserNameVO();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LovIntmModeVO1 {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLovIntmModeVO1();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVStatusVO1 {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLOVStatusVO1();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVShipmntDocIdVO1 {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLOVShipmntDocIdVO1();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        LOVItemVO1 {
            public Object get(SlsIntmSlipVORowImpl obj) {
                return obj.getLOVItemVO1();
            }

            public void put(SlsIntmSlipVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };
        /**
         * Caches values() so index lookups don't allocate a new array on each call. The lazy fill
         * is unsynchronized, but at worst concurrent callers each build an identical array.
         */
        private static AttributesEnum[] vals = null;
        private static int firstIndex = 0;

        public abstract Object get(SlsIntmSlipVORowImpl object);

        public abstract void put(SlsIntmSlipVORowImpl object, Object value);

        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * firstIndex plus the constant count, 0 + 25 = 25. This is one past the last valid index
         * and serves as the exclusive upper bound in the accessor checks.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }
    }
    private static ADFLogger logAdf = ADFLogger.createADFLogger(SlsIntmSlipVORowImpl.class);
    /**
     * These constants are computed from the enum at class initialization and must stay in step
     * with its order.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int HOORGID = AttributesEnum.HoOrgId.index();
    public static final int DOCID = AttributesEnum.DocId.index();
    public static final int DOCDT = AttributesEnum.DocDt.index();
    public static final int DISPDOCID = AttributesEnum.DispDocId.index();
    public static final int EOID = AttributesEnum.EoId.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT = AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int INTMMODE = AttributesEnum.IntmMode.index();
    public static final int INTMSTAT = AttributesEnum.IntmStat.index();
    public static final int FYID = AttributesEnum.FyId.index();
    public static final int EOIDTRANS = AttributesEnum.EoIdTrans.index();
    public static final int DISPDOCIDTRANS = AttributesEnum.DispDocIdTrans.index();
    public static final int SLSINTMSLIPITMMSTR = AttributesEnum.SlsIntmSlipItmMstr.index();
    public static final int LOVDISPDOCIDVO = AttributesEnum.LOVDispDocIdVO.index();
    public static final int LOVCONSIGNEEVO = AttributesEnum.LOVConsigneeVO.index();
    public static final int LOVUSERNAMEVO = AttributesEnum.LOVUserNameVO.index();
    public static final int LOVINTMMODEVO1 = AttributesEnum.LovIntmModeVO1.index();
    public static final int LOVSTATUSVO1 = AttributesEnum.LOVStatusVO1.index();
    public static final int LOVSHIPMNTDOCIDVO1 = AttributesEnum.LOVShipmntDocIdVO1.index();
    public static final int LOVITEMVO1 = AttributesEnum.LOVItemVO1.index();

    /**This is the default constructor.
     */
    public SlsIntmSlipVORowImpl() {
    }

    /**Gets SlsIntmSlipEO entity object.
     * @return the SlsIntmSlipEO
     */
    public SlsIntmSlipEOImpl getSlsIntmSlipEO() {
        // Index 0 is the only entity usage this row reads.
        return (SlsIntmSlipEOImpl) getEntity(ENTITY_SLSINTMSLIPEO);
    }

    /**Gets the attribute value for CLD_ID using the alias name CldId.
     * @return the CLD_ID
     */
    public String getCldId() {
        return (String) getAttributeInternal(CLDID);
    }

    /**Sets <code>value</code> as the attribute value for CLD_ID using the alias name CldId.
     * @param value value to set the CLD_ID
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**Gets the attribute value for SLOC_ID using the alias name SlocId.
     * @return the SLOC_ID
     */
    public Integer getSlocId() {
        return (Integer) getAttributeInternal(SLOCID);
    }

    /**Sets <code>value</code> as the attribute value for SLOC_ID using the alias name SlocId.
     * @param value value to set the SLOC_ID
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**Gets the attribute value for ORG_ID using the alias name OrgId.
     * @return the ORG_ID
     */
    public String getOrgId() {
        return (String) getAttributeInternal(ORGID);
    }

    /**Sets <code>value</code> as the attribute value for ORG_ID using the alias name OrgId.
     * @param value value to set the ORG_ID
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**Gets the attribute value for HO_ORG_ID using the alias name HoOrgId.
     * @return the HO_ORG_ID
     */
    public String getHoOrgId() {
        return (String) getAttributeInternal(HOORGID);
    }

    /**Sets <code>value</code> as the attribute value for HO_ORG_ID using the alias name HoOrgId.
     * @param value value to set the HO_ORG_ID
     */
    public void setHoOrgId(String value) {
        setAttributeInternal(HOORGID, value);
    }

    /**Gets the attribute value for DOC_ID using the alias name DocId.
     * @return the DOC_ID
     */
    public String getDocId() {
        return (String) getAttributeInternal(DOCID);
    }

    /**Sets <code>value</code> as the attribute value for DOC_ID using the alias name DocId.
     * @param value value to set the DOC_ID
     */
    public void setDocId(String value) {
        setAttributeInternal(DOCID, value);
    }

    /**Gets the attribute value for DOC_DT using the alias name DocDt.
     * @return the DOC_DT
     */
    public Timestamp getDocDt() {
        return (Timestamp) getAttributeInternal(DOCDT);
    }

    /**Sets <code>value</code> as the attribute value for DOC_DT using the alias name DocDt.
     * @param value value to set the DOC_DT
     */
    public void setDocDt(Timestamp value) {
        setAttributeInternal(DOCDT, value);
    }

    /**Gets the attribute value for DISP_DOC_ID using the alias name DispDocId,
     * without its first two characters.
     * @return the DISP_DOC_ID
     */
    public String getDispDocId() {
               // Non-null values other than a single space lose their first two characters, so a
               // stored "AB1234" is returned as "1234". A value shorter than two characters makes
               // substring throw StringIndexOutOfBoundsException. The single-space check compares
               // against the raw attribute, so "  " (two spaces) still goes through the substring
               // branch and yields an empty string.
               if(getAttributeInternal(DISPDOCID) != null && !" ".equals(getAttributeInternal(DISPDOCID))){
               String dispId =getAttributeInternal(DISPDOCID).toString();
                 return dispId.substring(2);
               }
         // Reached only for null or exactly " ", which are returned unchanged with no prefix
         // stripped.
         return (String)getAttributeInternal(DISPDOCID);
    }

    /**Sets <code>value</code> as the attribute value for DISP_DOC_ID using the alias name DispDocId.
     * @param value value to set the DISP_DOC_ID
     */
    public void setDispDocId(String value) {
        setAttributeInternal(DISPDOCID, value);
    }

    /**Gets the attribute value for EO_ID using the alias name EoId.
     * @return the EO_ID
     */
    public Integer getEoId() {
        return (Integer) getAttributeInternal(EOID);
    }

    /**Sets <code>value</code> as the attribute value for EO_ID using the alias name EoId.
     * @param value value to set the EO_ID
     */
    public void setEoId(Integer value) {
        setAttributeInternal(EOID, value);
    }

    /**Gets the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
     * @return the USR_ID_CREATE
     */
    public Integer getUsrIdCreate() {
        return (Integer) getAttributeInternal(USRIDCREATE);
    }

    /**Sets <code>value</code> as the attribute value for USR_ID_CREATE using the alias name UsrIdCreate.
     * @param value value to set the USR_ID_CREATE
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**Gets the attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
     * @return the USR_ID_CREATE_DT
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp) getAttributeInternal(USRIDCREATEDT);
    }

    /**Sets <code>value</code> as the attribute value for USR_ID_CREATE_DT using the alias name UsrIdCreateDt.
     * @param value value to set the USR_ID_CREATE_DT
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**Gets the attribute value for USR_ID_MOD using the alias name UsrIdMod.
     * @return the USR_ID_MOD
     */
    public Integer getUsrIdMod() {
        return (Integer) getAttributeInternal(USRIDMOD);
    }

    /**Sets <code>value</code> as the attribute value for USR_ID_MOD using the alias name UsrIdMod.
     * @param value value to set the USR_ID_MOD
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**Gets the attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
     * @return the USR_ID_MOD_DT
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp) getAttributeInternal(USRIDMODDT);
    }

    /**Sets <code>value</code> as the attribute value for USR_ID_MOD_DT using the alias name UsrIdModDt.
     * @param value value to set the USR_ID_MOD_DT
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    /**Gets the attribute value for FY_ID using the alias name FyId.
     * @return the FY_ID
     */
    public Integer getFyId() {
        return (Integer) getAttributeInternal(FYID);
    }

    /**Sets <code>value</code> as the attribute value for FY_ID using the alias name FyId.
     * @param value value to set the FY_ID
     */
    public void setFyId(Integer value) {
        setAttributeInternal(FYID, value);
    }

    /**Gets the attribute value for EO_ID_TRANS using the alias name EoIdTrans.
     * When EoId is set, returns the consignee name (EoNm) looked up in LOVConsigneeVO.
     * @return the EO_ID_TRANS
     */
    public String getEoIdTrans() {        
        String eoIdNTrans = null;
        Integer entityId = null;
        try {
            // getEoId is read twice. The catch below only logs, so on a NullPointerException
            // entityId stays null and the stored EO_ID_TRANS is returned.
            if (getEoId() != null) {
                entityId = getEoId();
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
            System.out.println(npe);
        }
        // Once EoId is set, the stored EO_ID_TRANS is never returned, even when no consignee
        // matches. In that case the result is null, not the stored value.
        if (entityId != null) {
            // Filters the LOV row set by the Integer EoId in memory. It finds a match only if the
            // LOV's EoId attribute holds an equal Integer. This call runs on every read of
            // EoIdTrans.
            Row[] consigneeVoRow = getLOVConsigneeVO().getFilteredRows("EoId", entityId);
            logAdf.info("length    " + consigneeVoRow.length);
            if (consigneeVoRow.length > 0) {
                // Only the first matching row is used when several share the EoId. A null EoNm on
                // that row throws NullPointerException here.
                eoIdNTrans = consigneeVoRow[0].getAttribute("EoNm").toString();
            }
            return eoIdNTrans;
        }
        return (String) getAttributeInternal(EOIDTRANS);
    }

    /**Sets <code>value</code> as the attribute value for EO_ID_TRANS using the alias name EoIdTrans.
     * @param value value to set the EO_ID_TRANS
     */
    public void setEoIdTrans(String value) {
        setAttributeInternal(EOIDTRANS, value);
    }

    /**Gets the attribute value for DISP_DOC_ID_TRANS using the alias name DispDocIdTrans.
     * @return the DISP_DOC_ID_TRANS
     */
    public String getDispDocIdTrans() {
        // getDispDocId is called twice, so the two-character strip is applied to the raw
        // DISP_DOC_ID on each call, never to an already stripped value. The stored
        // DISP_DOC_ID_TRANS is consulted only when DISP_DOC_ID is null.
        if (getDispDocId() != null) {

            return getDispDocId();
        } 
        return (String) getAttributeInternal(DISPDOCIDTRANS);
    }


    /**Sets <code>value</code> as the attribute value for DISP_DOC_ID_TRANS using the alias name DispDocIdTrans.
     * @param value value to set the DISP_DOC_ID_TRANS
     */
    public void setDispDocIdTrans(String value) {
        setAttributeInternal(DISPDOCIDTRANS, value);
    }

    /**Gets the attribute value for INTM_MODE using the alias name IntmMode.
     * @return the INTM_MODE
     */
    public Integer getIntmMode() {
        return (Integer) getAttributeInternal(INTMMODE);
    }

    /**Sets <code>value</code> as the attribute value for INTM_MODE using the alias name IntmMode.
     * @param value value to set the INTM_MODE
     */
    public void setIntmMode(Integer value) {
        setAttributeInternal(INTMMODE, value);
    }

    /**Gets the attribute value for INTM_STAT using the alias name IntmStat.
     * @return the INTM_STAT
     */
    public Integer getIntmStat() {
        return (Integer) getAttributeInternal(INTMSTAT);
    }

    /**Sets <code>value</code> as the attribute value for INTM_STAT using the alias name IntmStat.
     * @param value value to set the INTM_STAT
     */
    public void setIntmStat(Integer value) {
        setAttributeInternal(INTMSTAT, value);
    }

    /**
     * @return the associated entity oracle.jbo.RowIterator.
     */
    public RowIterator getSlsIntmSlipItmMstr() {
        return (RowIterator) getAttributeInternal(SLSINTMSLIPITMMSTR);
    }

    /**
     * @return the LOVDispDocIdVO row set.
     */
    public RowSet getLOVDispDocIdVO() {
        return (RowSet) getAttributeInternal(LOVDISPDOCIDVO);
    }

    /**
     * @return the LOVConsigneeVO row set.
     */
    public RowSet getLOVConsigneeVO() {
        return (RowSet) getAttributeInternal(LOVCONSIGNEEVO);
    }

    /**
     * @return the LOVUserNameVO row set.
     */
    public RowSet getLOVUserNameVO() {
        return (RowSet) getAttributeInternal(LOVUSERNAMEVO);
    }

    /**
     * @return the LovIntmModeVO1 row set.
     */
    public RowSet getLovIntmModeVO1() {
        return (RowSet) getAttributeInternal(LOVINTMMODEVO1);
    }

    /**
     * @return the LOVStatusVO1 row set.
     */
    public RowSet getLOVStatusVO1() {
        return (RowSet) getAttributeInternal(LOVSTATUSVO1);
    }

    /**
     * @return the LOVShipmntDocIdVO1 row set.
     */
    public RowSet getLOVShipmntDocIdVO1() {
        return (RowSet) getAttributeInternal(LOVSHIPMNTDOCIDVO1);
    }

    /**
     * @return the LOVItemVO1 row set.
     */
    public RowSet getLOVItemVO1() {
        return (RowSet) getAttributeInternal(LOVITEMVO1);
    }

    /**getAttrInvokeAccessor
     * @param index the index identifying the attribute
     * @param attrDef the attribute
     * @return the attribute value
     * @throws Exception
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes in the range firstIndex to count minus one go through the enum's typed get.
        // Anything outside that range falls back to the framework default.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // The array position is the index minus firstIndex, which is the enum ordinal.
            // Reordering enum constants therefore remaps which getter serves which index.
            return AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**setAttrInvokeAccessor
     * @param index the index identifying the attribute
     * @param value the value to assign to the attribute
     * @param attrDef the attribute
     * @throws Exception
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Mirrors the getter range check. Indexes outside the enum's range go to the framework
        // setter.
        if ((index >= AttributesEnum.firstIndex()) && (index < AttributesEnum.count())) {
            // put casts the value to the attribute's declared type. A value of the wrong type, for
            // example a String for SlocId, throws ClassCastException rather than being converted.
            AttributesEnum.staticValues()[index - AttributesEnum.firstIndex()].put(this, value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }
}
