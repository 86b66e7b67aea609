/*
 * Exposes typed get and set methods for the named bind variables of a view object, each reading or
 * writing one variable through ensureVariableManager. It also changes how view-link accessor row
 * sets are built. When a detail row set is created, the item id held on the owning application
 * module decides what happens next. If an id is set, the SlsIntmSlipItmVOCriteria criteria is
 * applied to the detail view object with that id. If none is set, that criteria is removed.
 */
package bridelio.model.views;

import oracle.jbo.Row;
import oracle.jbo.VariableValueManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewCriteriaManager;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AssociationDefImpl;
import oracle.jbo.server.ViewObjectImpl;
import oracle.jbo.server.ViewRowSetImpl;

import bridelio.model.service.SlsIntimationSlipAMImpl;

public class SlsIntmSlipItmMstrVOImpl extends ViewObjectImpl {

	public String getcldIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("cldIdBindVar");
	}

	public void setcldIdBindVar(String value) {
		ensureVariableManager().setVariableValue("cldIdBindVar", value);
	}

	public Integer getslocIdBindVar() {
		return (Integer) ensureVariableManager().getVariableValue("slocIdBindVar");
	}

	public void setslocIdBindVar(Integer value) {
		ensureVariableManager().setVariableValue("slocIdBindVar", value);
	}

	public String getorgIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("orgIdBindVar");
	}

	public void setorgIdBindVar(String value) {
		ensureVariableManager().setVariableValue("orgIdBindVar", value);
	}

	public String gethoOrgIdBindvar() {
		return (String) ensureVariableManager().getVariableValue("hoOrgIdBindvar");
	}

	public void sethoOrgIdBindvar(String value) {
		ensureVariableManager().setVariableValue("hoOrgIdBindvar", value);
	}

	public String getdocIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("docIdBindVar");
	}

	public void setdocIdBindVar(String value) {
		ensureVariableManager().setVariableValue("docIdBindVar", value);
	}

	/**
	 * The variable holds an oracle.jbo.domain.Timestamp, the type that the setter stores.
	 */
	public Timestamp getdocDtBindVar() {
		return (Timestamp) ensureVariableManager().getVariableValue("docDtBindVar");
	}

	public void setdocDtBindVar(Timestamp value) {
		ensureVariableManager().setVariableValue("docDtBindVar", value);
	}

	public String getshipDocIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("shipDocIdBindVar");
	}

	public void setshipDocIdBindVar(String value) {
		ensureVariableManager().setVariableValue("shipDocIdBindVar", value);
	}

	public String getitmIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("itmIdBindVar");
	}

	public void setitmIdBindVar(String value) {
		ensureVariableManager().setVariableValue("itmIdBindVar", value);
	}

	/**
	 * Creates the view link accessor row set and filters the detail view object
	 * by the item id held in the application module, or removes that filter when
	 * no item id is set.
	 */
	@Override
	protected ViewRowSetImpl createViewLinkAccessorRS(AssociationDefImpl associationDefImpl,
			ViewObjectImpl viewObjectImpl, Row row, Object[] object) {
		
		// The superclass builds the row set first, and the criteria work below acts on the detail
		// view object passed in, not on this row set.
		ViewRowSetImpl viewRowSetImpl = super.createViewLinkAccessorRS(associationDefImpl, viewObjectImpl, row, object);
		// The cast requires that this view object runs inside SlsIntimationSlipAMImpl. Under any
		// other application module it throws a ClassCastException before any filtering.
		SlsIntimationSlipAMImpl amIns = (SlsIntimationSlipAMImpl) this.getApplicationModule();
		String itemId = amIns.getItemIdAmVar();
		System.out.println("ItmMstr VoImpl Item "+itemId);
		// A null, empty or whitespace-only id such as "  " counts as no item and takes the else
		// branch. Any other id is passed on untrimmed.
		if(itemId != null && itemId.trim().length() > 0){
			System.out.println("If Block Item search");
			ViewCriteriaManager vcm = viewObjectImpl.getViewCriteriaManager();
			ViewCriteria vc = vcm.getViewCriteria("SlsIntmSlipItmVOCriteria");
			System.out.println("View Criteria : "+ vc);
			VariableValueManager vvm = vc.ensureVariableManager();
			// Binds the criteria variable itemIdBindVar on the criteria object, which is separate
			// from this view object's own itmIdBindVar accessor.
			vvm.setVariableValue("itemIdBindVar", itemId);
			// Applying the criteria changes the detail view object's where clause for its later
			// queries.
			viewObjectImpl.applyViewCriteria(vc);
		}else{
			System.out.println("else block");
			// Removing the named criteria clears an item filter left by an earlier call, so the
			// next detail query is unfiltered by item.
			viewObjectImpl.removeApplyViewCriteriaName("SlsIntmSlipItmVOCriteria");
		}
		
		// The returned row set is the one built before the criteria was applied or removed.
		return viewRowSetImpl;
	}

	public SlsIntmSlipItmMstrVOImpl() {
	}
}
