/*
 * List reply holding a code, a message and a data list; it has no success method, so the code
 * string is exposed as is.
 */
package pelnetro.vocationaleducation.base.bean;

import java.util.List;

/**
 * des 列表包装: {code, message, data:[...]}
 */
public class BaseListInfo<T> {

    private String code;
    private String message;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
