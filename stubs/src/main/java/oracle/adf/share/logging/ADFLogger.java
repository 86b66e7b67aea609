/*
 * Stand-in for the Oracle ADF logger: writes through java.util.logging.
 */
package oracle.adf.share.logging;

import java.util.logging.Logger;

/**
 * A logger of one class.
 */
public class ADFLogger {
    private final Logger logger;

    private ADFLogger(Logger logger) {
        this.logger = logger;
    }

    public static ADFLogger createADFLogger(Class<?> source) {
        return new ADFLogger(Logger.getLogger(source.getName()));
    }

    public void info(Object message) {
        logger.info(String.valueOf(message));
    }
}
