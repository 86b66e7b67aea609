/*
 * Client-side view usage that implements SlsIntmSlipVO by forwarding each interface method to the
 * matching exported server method.
 */
package bridelio.model.views.client;

import oracle.jbo.client.remote.ViewUsageImpl;

import bridelio.model.views.common.SlsIntmSlipVO;

public class SlsIntmSlipVOClient extends ViewUsageImpl implements SlsIntmSlipVO
{
    /**This is the default constructor
     */
    public SlsIntmSlipVOClient()
    {
    }

    @Override
    public void setBindVar()
    {
                // The string must match the exported method's name, and the two nulls make it a
                // no-argument call.
                this.getApplicationModuleProxy().riInvokeExportedMethod(this, "setBindVar", null, null);
    }

    @Override
    public void setBindVarToNull()
    {
                this.getApplicationModuleProxy().riInvokeExportedMethod(this, "setBindVarToNull", null, null);
    }
}
