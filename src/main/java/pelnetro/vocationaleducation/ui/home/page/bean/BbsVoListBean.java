/*
 * Plain record for one post entry, held as list elements of CommentItemBean.bbsVoList; it carries
 * no logic, only getter and setter pairs over private fields.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import pelnetro.vocationaleducation.ui.home.user.bean.UserBean;

public class BbsVoListBean {
    /**
     * The is-flags are kept as strings, not booleans, so callers compare text values and an unset
     * flag reads as null.
     */
    private String isFocusOn;
    private String isThunbsUp;
    private String isUser;
    private String iscollection;
    private String ltClassification;
    /**
     * Counts are int and read as 0 when never set, unlike the string fields, which read as null.
     */
    private int ltCollection;
    private String ltCreateuser;
    /**
     * Identifier of the entry, held as a string rather than a number.
     */
    private String ltId;
    private String ltImage;
    private String ltText;
    private int ltThumbsup;
    private String ltUserId;
    /**
     * Typed as Object, so it holds any value assigned; callers must check its runtime type before
     * casting.
     */
    private Object szCollectiontime;
    /**
     * Author account and icon fields are set and read as plain strings, with no formatting applied
     * here.
     */
    private String userAccount;
    private String userIco;
    private UserBean.CreateTimeBean ltCreatetime;

    public String getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(String isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public String getIsThunbsUp() {
        return isThunbsUp;
    }

    public void setIsThunbsUp(String isThunbsUp) {
        this.isThunbsUp = isThunbsUp;
    }

    public String getIsUser() {
        return isUser;
    }

    public void setIsUser(String isUser) {
        this.isUser = isUser;
    }

    public String getIscollection() {
        return iscollection;
    }

    public void setIscollection(String iscollection) {
        this.iscollection = iscollection;
    }

    public String getLtClassification() {
        return ltClassification;
    }

    public void setLtClassification(String ltClassification) {
        this.ltClassification = ltClassification;
    }

    public int getLtCollection() {
        return ltCollection;
    }

    public void setLtCollection(int ltCollection) {
        this.ltCollection = ltCollection;
    }

    public String getLtCreateuser() {
        return ltCreateuser;
    }

    public void setLtCreateuser(String ltCreateuser) {
        this.ltCreateuser = ltCreateuser;
    }

    public String getLtId() {
        return ltId;
    }

    public void setLtId(String ltId) {
        this.ltId = ltId;
    }

    public String getLtImage() {
        return ltImage;
    }

    public void setLtImage(String ltImage) {
        this.ltImage = ltImage;
    }

    public String getLtText() {
        return ltText;
    }

    public void setLtText(String ltText) {
        this.ltText = ltText;
    }

    public int getLtThumbsup() {
        return ltThumbsup;
    }

    /**
     * Replaces the count outright; no increment logic lives here, so a caller toggling a like must
     * compute the new value itself.
     */
    public void setLtThumbsup(int ltThumbsup) {
        this.ltThumbsup = ltThumbsup;
    }

    public String getLtUserId() {
        return ltUserId;
    }

    public void setLtUserId(String ltUserId) {
        this.ltUserId = ltUserId;
    }

    public Object getSzCollectiontime() {
        return szCollectiontime;
    }

    /**
     * Stores the reference as given; no copy or conversion is made.
     */
    public void setSzCollectiontime(Object szCollectiontime) {
        this.szCollectiontime = szCollectiontime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserIco() {
        return userIco;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }
}
