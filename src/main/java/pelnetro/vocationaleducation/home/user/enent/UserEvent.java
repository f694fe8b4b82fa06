/*
 * Event carrying one type string, set by the constructor and read through getType.
 */
package pelnetro.vocationaleducation.home.user.enent;

public class UserEvent {
    public UserEvent(String type) {
        Type = type;
    }

    private String Type;

    public String getType() {
        return Type;
    }
}
