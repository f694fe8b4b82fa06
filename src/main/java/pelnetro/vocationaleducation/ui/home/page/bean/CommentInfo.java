/*
 * Record for one comment or label entry: WantCommentAdapter reads bqLabel for the text and
 * isSelect for the styling, while the lt, pl and user fields carry post and comment content.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class CommentInfo {
    /**
     * These fields start as empty strings, so getters return "" until set, and stay non-null
     * unless a setter is passed null.
     */
    private String ltId = "";
    private String ltImage = "";
    private String ltText = "";
    private String userAccount = "";
    private String userIco = "";
    private String bqId = "";
    private String bqLabel = "";

    /**
     * Changes only the flag; the list shows the new style once the adapter rebinds this row.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    private boolean isSelect;


    public String getBqId() {
        return bqId;
    }

    public String getBqLabel() {
        return bqLabel;
    }

    public String getLabelName() {
        return labelName;
    }

    private String labelName = "";


    public String getPlText() {
        return plText;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcoUrl() {
        return userIcoUrl;
    }

    public long getPlCreatetime() {
        return plCreatetime;
    }

    /**
     * The pl fields, userName and userIcoUrl have getters only; plCreatetime reads 0 and the
     * strings read null when unset, unlike the fields above.
     */
    private long plCreatetime;
    private String plText;
    private String userName;
    private String userIcoUrl;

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
