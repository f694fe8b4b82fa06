/*
 * Event carrying one type string, fixed by the constructor and read through getType.
 */
package pelnetro.vocationaleducation.home.user.enent;

public class UpdataEvent {
    public String getType() {
        return Type;
    }

    private String Type;

    public UpdataEvent(String type) {
        Type = type;
    }
}
