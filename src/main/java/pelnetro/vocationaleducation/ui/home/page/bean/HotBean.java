/*
 * Maps a column entry to its display name and numeric catalog id. A missing id reads as 0.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

/**
 * 栏目(频道)信息
 */
public class HotBean {

    private String name;
    private int catalogId;

    public String getName() {
        return name;
    }

    public int getCatalogId() {
        return catalogId;
    }
}
