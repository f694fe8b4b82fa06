/*
 * Groups a list of HomeDetailBean under a catalogId and name; all three fields have getters only.
 */
package pelnetro.vocationaleducation.home.page.bean;

import java.util.List;

public class HomeItemBean {
    private int catalogId;
    private String name;
    private List<HomeDetailBean> list;

    public int getCatalogId() {
        return catalogId;
    }

    public String getName() {
        return name;
    }

    public List<HomeDetailBean> getList() {
        return list;
    }
}
