/*
 * Reply with a code and a returnObject list; success() compares code with "200" and is false when
 * code is null.
 */
package pelnetro.vocationaleducation.base.bean;

import java.util.List;

/**
 * des 列表包装: {code, returnObject:[...]}
 */
public class ListBean<T> {

    private String code;
    private List<T> returnObject;

    public boolean success() {
        return "200".equals(code);
    }

    public List<T> getReturnObject() {
        return returnObject;
    }
}
