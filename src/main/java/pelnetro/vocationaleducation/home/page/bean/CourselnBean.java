/*
 * Describes a catalog post with title, text, image, author name and icon, creation time and like,
 * comment and view counts, plus two flag strings. All fields are read-only through getters except
 * shifouguanzhu, which also has a setter. Fields are declared among the methods, and Java makes
 * that placement irrelevant.
 */
package pelnetro.vocationaleducation.home.page.bean;

public class CourselnBean {


    private String userIcoUrl;

    private int catalogId;

    /**
     * String flag, not boolean; callers compare its text, and it is null until filled.
     */
    private String doYouLikeIt;

    private String shifouguanzhu;
    private String catalogName;
    private int id;

    public int getPinlunCount() {
        return pinlunCount;
    }

    public int getDianzanCount() {
        return dianzanCount;
    }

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

    /**
     * Primitive int counts, so a value never supplied reads as 0.
     */
    private   int dianzanCount;
    private int pinlunCount;


    /**
     * The only setter here, so shifouguanzhu is the one value code can change after the bean is
     * filled.
     */
    public void setShifouguanzhu(String shifouguanzhu) {
        this.shifouguanzhu = shifouguanzhu;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public String getCatalogName() {
        return catalogName;
    }

    private int viewsCount;

    public  String getShifouguanzhu() {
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

    private String ltTitle;
    private String ltText;
    private String ltImage;
    private String userName;
    private HelpItemBean.CreateTimeBean ltCreatetime;

    public HelpItemBean.CreateTimeBean getLtCreatetime() {
        return ltCreatetime;
    }


}
