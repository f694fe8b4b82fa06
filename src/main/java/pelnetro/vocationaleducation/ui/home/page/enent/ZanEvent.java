/*
 * Carries no fields, so receivers act on the event's arrival alone.
 */
package pelnetro.vocationaleducation.ui.home.page.enent;

/**
 * 点赞监听事件
 */
public class ZanEvent {

    public ZanEvent() {
    }
}
