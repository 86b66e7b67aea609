/*
 * Stand-in for the Oracle ADF Faces page context: holds the page flow scope and installs a
 * FacesContext whose EL context resolves #{pageFlowScope.X} to it.
 */
package oracle.adf.view.rich.context;

import java.util.HashMap;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.StandardELContext;
import javax.faces.application.Application;
import javax.faces.application.ApplicationWrapper;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextWrapper;

/**
 * The context of the page that calls the model.
 */
public class AdfFacesContext {
    private static AdfFacesContext current;
    private final Map<String, Object> pageFlowScope = new HashMap<String, Object>();

    public static AdfFacesContext getCurrentInstance() {
        if (current == null) {
            current = new AdfFacesContext();
        }
        if (FacesContext.getCurrentInstance() == null) {
            new PageFacesContext(current.pageFlowScope);
        }
        return current;
    }

    public Map<String, Object> getPageFlowScope() {
        return pageFlowScope;
    }

    /**
     * The faces context of the page: its EL context knows the variable pageFlowScope.
     */
    private static class PageFacesContext extends FacesContextWrapper {
        private final ExpressionFactory factory = ExpressionFactory.newInstance();
        private final StandardELContext elContext = new StandardELContext(factory);

        PageFacesContext(Map<String, Object> pageFlowScope) {
            elContext.getVariableMapper().setVariable("pageFlowScope",
                                                      factory.createValueExpression(pageFlowScope, Map.class));
            setCurrentInstance(this);
        }

        /**
         * getWrapped gives null, so every FacesContext method not overridden here throws a
         * NullPointerException.
         */
        public FacesContext getWrapped() {
            return null;
        }

        public ELContext getELContext() {
            return elContext;
        }

        public Application getApplication() {
            return new ApplicationWrapper() {
                public Application getWrapped() {
                    return null;
                }

                public ExpressionFactory getExpressionFactory() {
                    return factory;
                }
            };
        }
    }
}
