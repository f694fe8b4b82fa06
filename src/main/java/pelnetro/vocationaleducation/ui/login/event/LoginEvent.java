/*
 * Carries one type string, set only by the constructor and read through getType.
 */
package pelnetro.vocationaleducation.ui.login.event;

public class LoginEvent {
    private String type;

    public String getType() {
        return type;
    }

    public LoginEvent(String type) {
        this.type = type;
    }
}
