/*
 * Generic reply wrapper; success() is true only when code equals the string "200", so null or any
 * other code counts as failure.
 */
package pelnetro.vocationaleducation.base.bean;

/**
 * des 通用包装: {code, message, returnObject, size}
 */
public class BaseBean<T> {

    private String code;
    private String message;
    private T returnObject;
    private String size;

    public boolean success() {
        return "200".equals(code);
    }

    public String getMessage() {
        return message;
    }

    public T getReturnObject() {
        return returnObject;
    }

    public String getSize() {
        return size;
    }
}
