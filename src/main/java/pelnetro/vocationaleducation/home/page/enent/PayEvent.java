/*
 * Holds one String type, fixed at construction and exposed by getType.
 */
package pelnetro.vocationaleducation.home.page.enent;

public class PayEvent {
    private String Type;

    public PayEvent(String type) {
        Type = type;
    }

    public String getType() {
        return Type;
    }
}
