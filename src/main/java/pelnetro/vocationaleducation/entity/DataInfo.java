/*
 * Wraps a response code, a return object and a list of T; datas() and getData() return the same
 * list.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class DataInfo<T>{
    String errorCode;
    String returnObject;
    List<T> data;

    public String getReturnObject() {
        return returnObject;
    }

    /**
     * Throws NullPointerException if errorCode was never set.
     */
    public boolean success() {
        return errorCode.equals("200");
    }

    public String code() {
        return errorCode;

    }

    public List<T> datas() {
        return data;
    }

    public List<T> getData() {
        return data;
    }

    private String message;
}
