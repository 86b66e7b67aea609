/*
 * Supplies the definition object for an application module, adding nothing to the framework base
 * definition.
 */
package bridelio.model.service;

import oracle.jbo.server.ApplicationModuleDefImpl;

public class SlsIntimationSlipAMDefImpl extends ApplicationModuleDefImpl {

	public SlsIntimationSlipAMDefImpl() {
	}
}
