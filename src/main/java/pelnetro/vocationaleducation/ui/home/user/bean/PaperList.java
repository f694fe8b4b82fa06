/*
 * Holds one list entry as plain fields, each with a getter and a setter: dj-prefixed values, an
 * id, a name, an introduction and several time-related strings. No field is parsed or derived, so
 * values come back exactly as stored. The implicit no-argument constructor leaves strings null and
 * the long and int fields 0.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

public class PaperList {
    /**
     * djContent : 1538037648000,1538354833000-1538037648000,1538355120000-1523034632000
     * djEndtime : 1538333329000
     * djId : J150834414252
     * djPaperid : 1
     * djScore : 8
     * djStarttime : 1538333241000
     * djType : 1
     * djUserid : H150833358104
     * id : J150833358104
     * name : 美食天下万岁
     * questionTime : false
     * sjIntroduction : 美食
     * time : 一
     */


    private String djContent;
    private long djEndtime;
    private String djId;
    private int djPaperid;
    private int djScore;
    private long djStarttime;
    private int djType;
    private String djUserid;
    private String id;
    private String name;
    /**
     * The sample value is false, but the field is a String, so it holds the text "false" and a
     * check needs "false".equals(...) rather than a boolean test.
     */
    private String questionTime;
    private String sjIntroduction;
    private String time;


    /**
     * Returns djContent as one string. In the sample it is groups of digits joined by commas and
     * hyphens, and this class never splits it, so callers must do that themselves.
     */
    public String getDjContent() {
        return djContent;
    }

    public void setDjContent(String djContent) {
        this.djContent = djContent;
    }

    public long getDjEndtime() {
        return djEndtime;
    }

    public void setDjEndtime(long djEndtime) {
        this.djEndtime = djEndtime;
    }

    public String getDjId() {
        return djId;
    }

    public void setDjId(String djId) {
        this.djId = djId;
    }

    public int getDjPaperid() {
        return djPaperid;
    }

    public void setDjPaperid(int djPaperid) {
        this.djPaperid = djPaperid;
    }

    public int getDjScore() {
        return djScore;
    }

    public void setDjScore(int djScore) {
        this.djScore = djScore;
    }

    public long getDjStarttime() {
        return djStarttime;
    }

    public void setDjStarttime(long djStarttime) {
        this.djStarttime = djStarttime;
    }

    public int getDjType() {
        return djType;
    }

    public void setDjType(int djType) {
        this.djType = djType;
    }

    public String getDjUserid() {
        return djUserid;
    }

    public void setDjUserid(String djUserid) {
        this.djUserid = djUserid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestionTime() {
        return questionTime;
    }

    public void setQuestionTime(String questionTime) {
        this.questionTime = questionTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * startTime is a String, separate from the long djStarttime. Neither startTime nor yonshi
     * appears in the sample, so both stay null until their setters run.
     */
    private String startTime;

    public String getSjIntroduction() {
        return sjIntroduction;
    }

    public void setSjIntroduction(String sjIntroduction) {
        this.sjIntroduction = sjIntroduction;
    }

    public String getYonshi() {
        return yonshi;
    }

    public void setYonshi(String yonshi) {
        this.yonshi = yonshi;
    }

    private String yonshi;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
