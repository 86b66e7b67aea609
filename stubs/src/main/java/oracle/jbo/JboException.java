/*
 * Stand-in for the Oracle ADF Business Components framework: only the members that the model,
 * its example and its tests call.
 */
package oracle.jbo;

/**
 * The framework's unchecked exception.
 */
public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Exception cause) {
        super(cause);
    }
}
