/*
 * Carries one int parent id, set when the event is built; it has no setter.
 */
package pelnetro.vocationaleducation.ui.home.classes.event;

/**
 * EventBus 事件: 切换到另一节课, 各页签按新的课程id重新加载
 */
public class ParentIdEvent {
    private int parentId;

    public ParentIdEvent(int parentId) {
        this.parentId = parentId;
    }

    public int getParentId() {
        return parentId;
    }
}
