/*
 * Stores one string from the constructor and exposes it through getType.
 */
package pelnetro.vocationaleducation.ui.home.user.enent;

public class UserEvent {
    private String Type;

    public UserEvent(String type) {
        Type = type;
    }

    public String getType() {
        return Type;
    }
}
