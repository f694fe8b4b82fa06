/*
 * Pairs an ltId with a position, both set once in the constructor and afterwards only read through
 * getters.
 */
package pelnetro.vocationaleducation.home.page.bean;

public class ThumbsupEvent {
    private String ltId;

    public int getPostion() {
        return postion;
    }

    private int postion;

    public ThumbsupEvent(String ltId, int postion) {
        this.ltId = ltId;
        this.postion = postion;
    }

    public String getLtId() {
        return ltId;
    }
}
