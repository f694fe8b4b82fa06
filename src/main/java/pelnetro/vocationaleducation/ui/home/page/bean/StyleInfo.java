/*
 * Maps a category's name and catalog id from JSON. Unlike HotBean, the catalog id here is a
 * string.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

/**
 * 分类(栏目)信息, type 由选择页填入后经 EventBus 发出
 */
public class StyleInfo {

    private String name;
    private String catalogId;
    private int type;

    public String getName() {
        return name;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public int getType() {
        return type;
    }

    /**
     * type is the only writable field and stays 0 until set.
     */
    public void setType(int type) {
        this.type = type;
    }
}
