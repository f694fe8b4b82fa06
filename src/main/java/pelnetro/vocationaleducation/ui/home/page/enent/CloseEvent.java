/*
 * Message with no fields, so receivers learn only that it was sent.
 */
package pelnetro.vocationaleducation.ui.home.page.enent;

public class CloseEvent {

    public CloseEvent() {
    }
}
