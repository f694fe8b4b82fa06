/*
 * Immutable pair of an ltId string and an int postion, fixed at construction and exposed only
 * through getters.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class ThumbsupEvent {
    private String ltId;
    private int postion;
    public ThumbsupEvent(String ltId, int postion) {
        this.ltId = ltId;
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }

    public String getLtId() {
        return ltId;
    }
}
