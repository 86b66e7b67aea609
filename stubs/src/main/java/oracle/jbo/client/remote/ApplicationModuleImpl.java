/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ViewObjectImpl;

/**
 * The client side of an application module: its view objects are the client proxies of the
 * server's, and their exported methods run on the server's view objects.
 */
public class ApplicationModuleImpl implements ApplicationModule {
    private final oracle.jbo.server.ApplicationModuleImpl server;

    public ApplicationModuleImpl(oracle.jbo.server.ApplicationModuleImpl server) {
        this.server = server;
    }

    /**
     * @return the client proxy (the definition's ClientProxyName) of the server's view object
     */
    public ViewObject findViewObject(String name) {
        ViewObjectImpl vo = (ViewObjectImpl) server.findViewObject(name);
        try {
            ViewUsageImpl proxy = (ViewUsageImpl) Class.forName(vo.getClientProxyName()).newInstance();
            proxy.init(this, name);
            return proxy;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    /**
     * Calls the named method of the server's view object behind the proxy.
     */
    public Object riInvokeExportedMethod(ViewUsageImpl viewUsage, String methodName, Class<?>[] argTypes,
                                         Object[] args) {
        ViewObject vo = server.findViewObject(viewUsage.getName());
        try {
            return vo.getClass().getMethod(methodName, argTypes == null ? new Class<?>[0] : argTypes).invoke(vo, args);
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    ViewObject serverViewObject(String name) {
        return server.findViewObject(name);
    }
}
