/*
 * Holds two independent lists of T, jxzl and jswd; each setter stores the given list reference,
 * and each getter returns it, null until set.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class DataListInfo<T> {
    private List<T> jxzl;
    private List<T> jswd;

    public List<T> getJxzl() {
        return jxzl;
    }

    public void setJxzl(List<T> jxzl) {
        this.jxzl = jxzl;
    }

    public List<T> getJswd() {
        return jswd;
    }

    public void setJswd(List<T> jswd) {
        this.jswd = jswd;
    }
}
