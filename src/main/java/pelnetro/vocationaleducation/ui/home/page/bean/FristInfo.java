/*
 * Holds one record's values as plain fields, each with a getter and setter that read or write it
 * directly, with no checks, conversion or links between fields. Nothing here fills the record, so
 * a fresh instance has every String null and both int ids at 0 until setters run. Because the ids
 * are primitive int, an id that was never set looks the same as a real id of 0.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class FristInfo {

    private int plId;
    private int plCatalogId;
    private String plText;
    private String plCreateuser;
    /**
     * plCreatetime and plCreateTimeString are stored separately; setting one never updates the
     * other, so code that shows a time must pick which one it reads.
     */
    private String plCreatetime;
    private String plCreateTimeString;
    private String plImage;
    private String plAttribute;
    /**
     * plPraise is a String, not a number, so callers must parse it before doing arithmetic or
     * comparisons on it.
     */
    private String plPraise;
    private String parentId;
    private String userIcoUrl;
    private String userName;
    private String labelName;

    public int getPlId() {
        return plId;
    }

    public void setPlId(int plId) {
        this.plId = plId;
    }

    public int getPlCatalogId() {
        return plCatalogId;
    }

    public void setPlCatalogId(int plCatalogId) {
        this.plCatalogId = plCatalogId;
    }

    public String getPlText() {
        return plText;
    }

    public void setPlText(String plText) {
        this.plText = plText;
    }

    public String getPlCreateuser() {
        return plCreateuser;
    }

    public void setPlCreateuser(String plCreateuser) {
        this.plCreateuser = plCreateuser;
    }

    public String getPlCreatetime() {
        return plCreatetime;
    }

    public void setPlCreatetime(String plCreatetime) {
        this.plCreatetime = plCreatetime;
    }

    public String getPlCreateTimeString() {
        return plCreateTimeString;
    }

    public void setPlCreateTimeString(String plCreateTimeString) {
        this.plCreateTimeString = plCreateTimeString;
    }

    public String getPlImage() {
        return plImage;
    }

    public void setPlImage(String plImage) {
        this.plImage = plImage;
    }

    public String getPlAttribute() {
        return plAttribute;
    }

    public void setPlAttribute(String plAttribute) {
        this.plAttribute = plAttribute;
    }

    public String getPlPraise() {
        return plPraise;
    }

    public void setPlPraise(String plPraise) {
        this.plPraise = plPraise;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getUserIcoUrl() {
        return userIcoUrl;
    }

    public void setUserIcoUrl(String userIcoUrl) {
        this.userIcoUrl = userIcoUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
