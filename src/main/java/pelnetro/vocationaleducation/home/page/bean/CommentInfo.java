/*
 * Holds one comment record that has two sides. One is a local selection state, isSelect and
 * labelName, which code changes through setters. The other is data fields such as plText, bqLabel
 * and plCreatetime, which are exposed only through getters. The lt-prefixed fields, userAccount
 * and userIco have both setters and getters.
 */
package pelnetro.vocationaleducation.home.page.bean;

public class CommentInfo {

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    /**
     * Primitive boolean, so it starts false until setSelect(true) is called; isSelect() reads it
     * back.
     */
    private boolean isSelect;

    private String labelName;


    /**
     * userName, userIcoUrl, bqId, bqLabel, plText and plCreatetime have getters but no setters, so
     * they can be filled only by means that write private fields directly, such as reflection.
     */
    private String userName;
    private String userIco;
    private String userAccount;
    private String ltId;

    private String ltText;

    private String ltImage;
    private String bqId;
    private String userIcoUrl;
    private String bqLabel;


    private String plText;
    /**
     * Uses HelpItemBean.CreateTimeBean, the same time type as CommentItemBean and CourselnBean.
     */
    private HelpItemBean.CreateTimeBean plCreatetime;

    public boolean isSelect() {
        return isSelect;
    }

    public String getBqId() {
        return bqId;
    }

    public String getBqLabel() {
        return bqLabel;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getPlText() {
        return plText;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcoUrl() {
        return userIcoUrl;
    }

    public HelpItemBean.CreateTimeBean getPlCreatetime() {
        return plCreatetime;
    }

    public void setLtId(String ltId) {
        this.ltId = ltId;
    }

    public void setLtImage(String ltImage) {
        this.ltImage = ltImage;
    }

    public void setLtText(String ltText) {
        this.ltText = ltText;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    public String getLtId() {
        return ltId;
    }

    public String getLtImage() {
        return ltImage;
    }

    public String getLtText() {
        return ltText;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserIco() {
        return userIco;
    }
}
