/*
 * Declares two no-argument bind-variable operations on top of the standard ViewObject contract.
 */
package bridelio.model.views.common;

import oracle.jbo.ViewObject;

public interface SlsIntmSlipVO extends ViewObject
{
    public void setBindVar();
    public void setBindVarToNull() ;

}
