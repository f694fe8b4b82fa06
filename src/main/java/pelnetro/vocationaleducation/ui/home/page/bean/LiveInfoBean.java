/*
 * Holds a single live-broadcast state value, which is fixed when the object is built.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

/**
 * 直播信息
 */
public class LiveInfoBean {


    /**
     * The only constructor always overwrites this initial 1 with its argument.
     */
    private int state = 1;

    public LiveInfoBean(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
