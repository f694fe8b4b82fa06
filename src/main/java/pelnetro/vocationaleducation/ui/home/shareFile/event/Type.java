/*
 * Mutable id and name pair for the chosen resource category. Both stay null until set, so a
 * subscriber can receive a Type with either one unset.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.event;

/**
 * EventBus 事件: 选中的资源分类
 */
public class Type {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
