/*
 * Generic response wrapper with a code, a message and a payload of type T, all read through
 * getters only.
 */
package pelnetro.vocationaleducation.entity;

public class BaseResponse<T> {
    private String code;
    private String message;
    private T returnObject;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getReturnObject() {
        return returnObject;
    }
}
