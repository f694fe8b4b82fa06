/*
 * Holds a page's item list and an intro string, both read through getters with no setters.
 */
package pelnetro.vocationaleducation.base.bean;

import java.util.List;

/**
 * des 分页数据
 */
public class BaseListInfoBean<T> {

    private List<T> list;
    private String catalognIntro;

    public List<T> getList() {
        return list;
    }

    public String getCatalognIntro() {
        return catalognIntro;
    }
}
