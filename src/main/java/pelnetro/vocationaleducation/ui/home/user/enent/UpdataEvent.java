/*
 * Holds a single string passed to the constructor and returned by getType.
 */
package pelnetro.vocationaleducation.ui.home.user.enent;

public class UpdataEvent {
    private String Type;

    public UpdataEvent(String type) {
        Type = type;
    }

    public String getType() {
        return Type;
    }
}
