/*
 * Response wrapper whose payload is a list of T, with a size string alongside it.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class BeanInfo<T> {
    private String code;
    private String size;
    private List<T> returnObject;

    public boolean success() {
        // Success holds only for the exact code "200"; a null code gives false.
        return "200".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getSize() {
        return size;
    }

    public List<T> getReturnObject() {
        return returnObject;
    }
}
