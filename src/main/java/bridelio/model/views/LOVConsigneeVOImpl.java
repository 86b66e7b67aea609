/*
 * Gives typed get and set methods for five named bind variables of a view object. Each pair reads
 * or writes one variable by name through ensureVariableManager, and the getter casts the stored
 * value to the declared type.
 */
package bridelio.model.views;

import oracle.jbo.server.ViewObjectImpl;

public class LOVConsigneeVOImpl extends ViewObjectImpl {

	/**
	 * The string passed here must match the bind variable name declared for the query exactly,
	 * case included, or the lookup will not find it.
	 */
	public String getcldIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("cldIdBindVar");
	}

	public void setcldIdBindVar(String value) {
		ensureVariableManager().setVariableValue("cldIdBindVar", value);
	}

	/**
	 * The cast assumes the variable holds an Integer, so a value of another type stored under this
	 * name fails here with a ClassCastException.
	 */
	public Integer getslocIdBindVar() {
		return (Integer) ensureVariableManager().getVariableValue("slocIdBindVar");
	}

	public void setslocIdBindVar(Integer value) {
		ensureVariableManager().setVariableValue("slocIdBindVar", value);
	}

	public String gethoOrgIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("hoOrgIdBindVar");
	}

	public void sethoOrgIdBindVar(String value) {
		ensureVariableManager().setVariableValue("hoOrgIdBindVar", value);
	}

	public Integer getcatIdBindVar() {
		return (Integer) ensureVariableManager().getVariableValue("catIdBindVar");
	}

	public void setcatIdBindVar(Integer value) {
		ensureVariableManager().setVariableValue("catIdBindVar", value);
	}

	public String getOrgIdBindVar() {
		return (String) ensureVariableManager().getVariableValue("OrgIdBindVar");
	}

	public void setOrgIdBindVar(String value) {
		ensureVariableManager().setVariableValue("OrgIdBindVar", value);
	}
	public LOVConsigneeVOImpl() {
	}
}
