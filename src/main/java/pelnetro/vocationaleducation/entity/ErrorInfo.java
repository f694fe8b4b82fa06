/*
 * Exposes code and message as public fields; creating an ErrorData needs an ErrorInfo instance.
 */
package pelnetro.vocationaleducation.entity;

public class ErrorInfo {

    public String code;
    public String message;

    public class ErrorData {
        public String error;
    }
}
