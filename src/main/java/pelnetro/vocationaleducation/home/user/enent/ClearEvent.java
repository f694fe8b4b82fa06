/*
 * Event carrying one type string, set by the constructor and read through getType.
 */
package pelnetro.vocationaleducation.home.user.enent;

public class ClearEvent {
    private String Type;

    public String getType() {
        return Type;
    }

    public ClearEvent(String type) {
        Type = type;
    }
}
