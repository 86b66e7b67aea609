/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo.client;

import java.lang.reflect.Method;
import java.sql.DriverManager;

import javax.annotation.PostConstruct;

import org.w3c.dom.Element;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleDefImpl;
import oracle.jbo.server.ApplicationModuleImpl;

/**
 * The host's entry: creates an application module from a configuration of the bc4j.xcfg file in
 * the common package beside its definition.
 */
public class Configuration {
    /**
     * Creates the module on the database that the configuration names, then runs its
     * PostConstruct methods.
     */
    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        String xcfg = amDefName.substring(0, amDefName.lastIndexOf('.')).replace('.', '/') + "/common/bc4j.xcfg";
        Element root = ApplicationModuleDefImpl.loadXml(xcfg);
        for (Element bag : ApplicationModuleDefImpl.children(root, "AppModuleConfigBag")) {
            for (Element config : ApplicationModuleDefImpl.children(bag, "AppModuleConfig")) {
                if (config.getAttribute("name").equals(configName)) {
                    Element db = ApplicationModuleDefImpl.children(config, "Database").get(0);
                    try {
                        ApplicationModuleImpl am = ApplicationModuleDefImpl.findDefObject(amDefName)
                            .createInstance(DriverManager.getConnection(db.getAttribute("JDBCURL")));
                        for (Method m : am.getClass().getMethods()) {
                            if (m.isAnnotationPresent(PostConstruct.class)) {
                                m.invoke(am);
                            }
                        }
                        return am;
                    } catch (Exception e) {
                        throw new JboException(e);
                    }
                }
            }
        }
        throw new JboException("No configuration " + configName + " in " + xcfg);
    }

    /**
     * The remove flag is ignored here, unlike ADF, where false releases the module without
     * removing it; this stub always closes its connection.
     */
    public static void releaseRootApplicationModule(ApplicationModule am, boolean remove) {
        ((ApplicationModuleImpl) am).remove();
    }
}
