/*
 * Wraps one string, set once in the constructor and read back through getType.
 */
package pelnetro.vocationaleducation.ui.home.user.enent;

public class ClearEvent {
    private String Type;
    public ClearEvent(String type) {
        Type = type;
    }
    public String getType() {
        return Type;
    }
}
