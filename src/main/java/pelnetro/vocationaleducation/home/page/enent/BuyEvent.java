/*
 * Holds one String type, fixed at construction and exposed only by getType.
 */
package pelnetro.vocationaleducation.home.page.enent;

public class BuyEvent {
    private String Type;

    public BuyEvent(String type) {
        Type = type;
    }

    public String getType() {
        return Type;
    }
}
