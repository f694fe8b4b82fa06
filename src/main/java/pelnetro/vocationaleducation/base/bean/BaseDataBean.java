/*
 * Getters fall back between paired fields: message and msg stand in for each other, data and
 * returnObject do the same, and payData falls back to data. success() holds only when code is
 * exactly "200".
 */
package pelnetro.vocationaleducation.base.bean;

/**
 * des 接口返回的通用包装: code 为 "200" 时成功, 数据可能在 data、returnObject 或 payData 中
 */
public class BaseDataBean<T> {

    private String code;
    private String message;
    private String msg;
    private T data;
    private T returnObject;
    private T payData;

    public boolean success() {
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message != null ? message : msg;
    }

    public String getMsg() {
        return msg != null ? msg : message;
    }

    public T getData() {
        return data != null ? data : returnObject;
    }

    public T getReturnObject() {
        return returnObject != null ? returnObject : data;
    }

    public T getPayData() {
        // payData falls back to data only and not to returnObject; null comes back when both are
        // null.
        return payData != null ? payData : data;
    }
}
