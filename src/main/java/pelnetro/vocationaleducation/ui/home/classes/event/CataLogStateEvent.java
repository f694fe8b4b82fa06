package pelnetro.vocationaleducation.ui.home.classes.event;

/**
 * EventBus 事件: 课程状态 ("" 全部, "1" 在授, "2" 完结)
 */
public class CataLogStateEvent {
    private String state;

    public CataLogStateEvent(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
