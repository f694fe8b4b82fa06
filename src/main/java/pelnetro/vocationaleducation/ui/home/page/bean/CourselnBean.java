/*
 * Read-mostly record for a course post with counts, author fields, catalog link and creation time;
 * only shifouguanzhu has a setter, so it is the one field this class lets a caller change.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class CourselnBean {

    public int getPinlunCount() {
        return pinlunCount;
    }

    public int getDianzanCount() {
        return dianzanCount;
    }

    /**
     * Both counts are int and read 0 when unset.
     */
    private int pinlunCount;
    private int dianzanCount;

    public String getUserIcoUrl() {
        return userIcoUrl;
    }

    public String getDoYouLikeIt() {
        return doYouLikeIt;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public int getId() {
        return id;
    }

    public void setShifouguanzhu(String shifouguanzhu) {
        this.shifouguanzhu = shifouguanzhu;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getShifouguanzhu() {
        return shifouguanzhu;
    }

    public String getLtTitle() {
        return ltTitle;
    }

    public String getLtText() {
        return ltText;
    }

    public String getLtImage() {
        return ltImage;
    }

    public String getUserName() {
        return userName;
    }

    private String userName;

    public HelpItemBean.CreateTimeBean getLtCreatetime() {
        return ltCreatetime;
    }

    /**
     * Typed as HelpItemBean.CreateTimeBean, the same type CommentItemBean uses for its creation
     * time.
     */
    private HelpItemBean.CreateTimeBean ltCreatetime;

    private int id;
    private String ltTitle;
    private String ltText;
    private String ltImage;
    private String doYouLikeIt;
    private String shifouguanzhu;
    private int catalogId;
    private String userIcoUrl;
    private String catalogName;
    /**
     * viewsCount and id are int; the text fields read null until filled.
     */
    private int viewsCount;

}
