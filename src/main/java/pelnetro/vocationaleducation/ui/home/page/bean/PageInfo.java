/*
 * Generic page wrapper that exposes only the item list, which stays null when the response lacks
 * it.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

/**
 * 分页数据
 */
public class PageInfo<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
