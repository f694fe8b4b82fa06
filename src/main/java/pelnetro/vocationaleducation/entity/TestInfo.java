/*
 * Holds a flat record behind get/set pairs with no logic or validation. The four int fields (id,
 * catalogId, sjScore, sjPassscore) default to 0 and cannot hold null, so an unset value and a
 * stored 0 look the same. The String and Object fields default to null, and the Object ones return
 * whatever was stored, uncast.
 */
package pelnetro.vocationaleducation.entity;

public class TestInfo {

    private int id;
    private int catalogId;
    private String sjType;
    private String sjLevel;
    private int sjScore;
    /**
     * Nothing ties this to sjScore; a pass score of 80 on a total of 60 is stored as given, and so
     * is a negative value.
     */
    private int sjPassscore;
    private String sjRemark;
    /**
     * Kept as text and never parsed, so any format the caller supplies is stored unchanged.
     */
    private String createTime;
    private Object sjCreateuser;
    private String sjIntroduction;
    /**
     * Both this and sjTime are typed Object, so they accept any value and hand it back without
     * conversion; readers must know the type that was stored.
     */
    private Object sjDoingtime;
    private Object sjTime;
    private String delFlag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getSjType() {
        return sjType;
    }

    public void setSjType(String sjType) {
        this.sjType = sjType;
    }

    public String getSjLevel() {
        return sjLevel;
    }

    public void setSjLevel(String sjLevel) {
        this.sjLevel = sjLevel;
    }

    public int getSjScore() {
        return sjScore;
    }

    public void setSjScore(int sjScore) {
        this.sjScore = sjScore;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getSjCreateuser() {
        return sjCreateuser;
    }

    public void setSjCreateuser(Object sjCreateuser) {
        this.sjCreateuser = sjCreateuser;
    }

    public String getSjIntroduction() {
        return sjIntroduction;
    }

    public void setSjIntroduction(String sjIntroduction) {
        this.sjIntroduction = sjIntroduction;
    }

    public Object getSjDoingtime() {
        return sjDoingtime;
    }

    public void setSjDoingtime(Object sjDoingtime) {
        this.sjDoingtime = sjDoingtime;
    }

    public Object getSjTime() {
        return sjTime;
    }

    public void setSjTime(Object sjTime) {
        this.sjTime = sjTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
}
