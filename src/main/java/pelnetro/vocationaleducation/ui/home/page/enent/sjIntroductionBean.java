/*
 * Plain data record with no logic: each value is only stored and returned. It holds ids, creator
 * and updater names, type, level, introduction and remark strings, several int scores and two long
 * time values. Most fields have a getter and setter pair, but djEndtime, createTime, defen and
 * yonshi have only getters.
 */
package pelnetro.vocationaleducation.ui.home.page.enent;

public class sjIntroductionBean {

    /**
     * No setter in this class writes djEndtime, createTime, defen or yonshi. Through this class's
     * own methods they stay at 0 unless they are assigned without the setters.
     */
    private long djEndtime;
    private long createTime;
    private int catalogId;
    private int defen;
    private int yonshi;
    /**
     * String fields are null until their setters run, so the getters return null at that point,
     * not an empty string.
     */
    private String createBy;
    private String delFlag;
    /**
     * id (int) and sjId (String) are independent fields, and setting one never changes the other.
     */
    private int id;
    private String remark;
    private String rtype;
    private String searchValue;
    private String sjCreateuser;
    private String sjId;
    private String sjIntroduction;
    private String sjLevel;
    /**
     * sjPassscore and sjScore default to 0, so an unset score cannot be told apart from a real
     * score of 0.
     */
    private int sjPassscore;
    private String sjRemark;
    private int sjScore;
    private String sjType;
    private String updateBy;

    public long getDjEndtime() {
        return djEndtime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDefen() {
        return defen;
    }

    public int getYonshi() {
        return yonshi;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRtype() {
        return rtype;
    }

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public String getSjCreateuser() {
        return sjCreateuser;
    }

    public void setSjCreateuser(String sjCreateuser) {
        this.sjCreateuser = sjCreateuser;
    }

    public String getSjId() {
        return sjId;
    }

    public void setSjId(String sjId) {
        this.sjId = sjId;
    }

    public String getSjIntroduction() {
        return sjIntroduction;
    }

    public void setSjIntroduction(String sjIntroduction) {
        this.sjIntroduction = sjIntroduction;
    }

    public String getSjLevel() {
        return sjLevel;
    }

    public void setSjLevel(String sjLevel) {
        this.sjLevel = sjLevel;
    }

    public int getSjPassscore() {
        return sjPassscore;
    }

    public void setSjPassscore(int sjPassscore) {
        this.sjPassscore = sjPassscore;
    }

    public String getSjRemark() {
        return sjRemark;
    }

    public void setSjRemark(String sjRemark) {
        this.sjRemark = sjRemark;
    }

    public int getSjScore() {
        return sjScore;
    }

    public void setSjScore(int sjScore) {
        this.sjScore = sjScore;
    }

    public String getSjType() {
        return sjType;
    }

    public void setSjType(String sjType) {
        this.sjType = sjType;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }
}
