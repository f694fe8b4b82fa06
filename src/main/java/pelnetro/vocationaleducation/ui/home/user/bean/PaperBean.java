/*
 * Holds one record as plain fields, each with a getter and a setter. The fields are identifiers,
 * an introduction, a delete flag, start and end times, and four content/score pairs:
 * single/singleScore, many/manyScore, judgment/judgmentScore and answ/answSore. Nothing is
 * validated or derived. The implicit no-argument constructor leaves every string null and both
 * times 0.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 我的数据 -考试
 */
public class PaperBean {
    private String answ;
    /**
     * Scores are kept as text, not numbers, so any sum or comparison needs a parse first. A null
     * or non-numeric value fails that parse.
     */
    private String answSore;
    private String classId;
    private String delFlag;
    /**
     * The two times are the only numeric fields. As primitives they read 0 until set, while every
     * String field reads null.
     */
    private long endTime;
    private String id;
    private String introduction;
    private String judgment;
    private String judgmentScore;
    private String many;
    private String manyScore;
    private String single;
    private String singleScore;
    private long startTime;

    public String getAnsw() {
        return answ;
    }

    public void setAnsw(String answ) {
        this.answ = answ;
    }

    public String getAnswSore() {
        return answSore;
    }

    public void setAnswSore(String answSore) {
        this.answSore = answSore;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getJudgment() {
        return judgment;
    }

    public void setJudgment(String judgment) {
        this.judgment = judgment;
    }

    public String getJudgmentScore() {
        return judgmentScore;
    }

    public void setJudgmentScore(String judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public String getMany() {
        return many;
    }

    public void setMany(String many) {
        this.many = many;
    }

    public String getManyScore() {
        return manyScore;
    }

    public void setManyScore(String manyScore) {
        this.manyScore = manyScore;
    }

    public String getSingle() {
        return single;
    }

    public void setSingle(String single) {
        this.single = single;
    }

    public String getSingleScore() {
        return singleScore;
    }

    public void setSingleScore(String singleScore) {
        this.singleScore = singleScore;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
