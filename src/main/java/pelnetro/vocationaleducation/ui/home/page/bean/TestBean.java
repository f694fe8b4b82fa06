/*
 * Mostly read-only record: the string fields sjIntroduction, sjRemark, sjLevel, RRemark, RUrl and
 * RName start as empty strings, while cover starts null and the numeric fields start at 0. Only
 * RName has a setter.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class TestBean {
    private String cover;
    /**
     * createTime is a long here, unlike the String createTime in the question records of PageBean.
     */
    private long createTime;
    private int RBrowsing;
    private int id;
    private String sjIntroduction = "";
    private String sjRemark = "";
    private String sjLevel = "";
    private String RRemark = "";
    private String RUrl = "";
    private String RName = "";

    public String getSjRemark() {
        return sjRemark;
    }

    public String getRUrl() {
        return RUrl;
    }

    public String getSjIntroduction() {
        return sjIntroduction;
    }

    public String getCover() {
        return cover;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getSjLevel() {
        return sjLevel;
    }

    public String getRName() {
        return RName;
    }



    public int getRBrowsing() {
        return RBrowsing;
    }

    public String getRRemark() {
        return RRemark;
    }

    public void setRName(String RName) {
        this.RName = RName;
    }


}
