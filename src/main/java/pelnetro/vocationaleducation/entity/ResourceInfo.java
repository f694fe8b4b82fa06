/*
 * Groups four independent lists of T: jxbj, tp, jswd and jxkj. Each setter stores the given list
 * reference without copying, and each getter returns it, null until set.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class ResourceInfo<T> {

    private List<T> jxbj;
    private List<T> tp;
    private List<T> jswd;
    private List<T> jxkj;

    public List<T> getJswd() {
        return jswd;
    }

    public void setJswd(List<T> jswd) {
        this.jswd = jswd;
    }

    public List<T> getJxbj() {
        return jxbj;
    }

    public void setJxbj(List<T> jxbj) {
        this.jxbj = jxbj;
    }

    public List<T> getTp() {
        return tp;
    }

    public void setTp(List<T> tp) {
        this.tp = tp;
    }

    public List<T> getJxkj() {
        return jxkj;
    }

    public void setJxkj(List<T> jxkj) {
        this.jxkj = jxkj;
    }

}
