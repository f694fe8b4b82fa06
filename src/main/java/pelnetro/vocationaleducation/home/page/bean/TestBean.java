/*
 * Holds a record with an id, RUrl, RRemark, a browsing count, a cover, sj-prefixed text fields and
 * a creation time. Each of these has a getter, and none has a setter.
 */
package pelnetro.vocationaleducation.home.page.bean;

public class TestBean {
    private int id;
    private String RUrl;

    public String getCover() {
        return cover;
    }

    public int getRBrowsing() {
        return RBrowsing;
    }

    private String RRemark;
    /**
     * Primitive int, so it reads 0 when never supplied; getRBrowsing returns it.
     */
    private int RBrowsing;
    private String cover;
    private String sjLevel;
    private String sjIntroduction;
    private HelpItemBean.CreateTimeBean createTime;
    private String sjRemark;

    public int getId() {
        return id;
    }

    public String getRUrl() {
        return RUrl;
    }

    public String getRRemark() {
        return RRemark;
    }

    public String getSjLevel() {
        return sjLevel;
    }

    public String getSjIntroduction() {
        return sjIntroduction;
    }

    public HelpItemBean.CreateTimeBean getCreateTime() {
        return createTime;
    }

    public String getSjRemark() {
        return sjRemark;
    }
}
