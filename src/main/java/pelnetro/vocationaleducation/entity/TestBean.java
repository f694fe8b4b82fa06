/*
 * Holds a flat set of text and Object values behind get/set pairs with no logic or validation, so
 * each getter returns what the last setter stored, or the field default if none ran. Beside the
 * st-prefixed fields it keeps anwer and isCheck, which nothing else in the class reads or updates.
 * Object-typed fields take any value with no conversion, so readers must cast to whatever type the
 * writer stored.
 */
package pelnetro.vocationaleducation.entity;

public class TestBean {
    private String anwer;

    /**
     * Starts as Boolean.FALSE so getCheck returns false on a fresh instance; being boxed, it
     * becomes null after setCheck(null), and unboxing that null throws NullPointerException.
     */
    private Boolean isCheck=false;

    /**
     * Reads the same sQuestionList field as getSQuestionList, so the two spellings return the same
     * value; neither touches squestionList.
     */
    public Object getsQuestionList() {
        return sQuestionList;
    }

    /**
     * Writes sQuestionList, the field setSQuestionList also writes, so whichever of the two
     * setters ran last decides the value.
     */
    public void setsQuestionList(Object sQuestionList) {
        this.sQuestionList = sQuestionList;
    }

    /**
     * Named getCheck rather than after the field, so JavaBeans introspection sees a property
     * called check, not isCheck.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }

    public String getAnwer() {
        return anwer;
    }

    public void setAnwer(String anwer) {
        this.anwer = anwer;
    }

    private String id;
    private String stContent;
    private String stSelecta;
    private String stSelectb;
    private String stSelectc;
    private String stSelectd;
    /**
     * Unlike the four lower-case option fields this one ends in a capital E, and its accessors
     * keep that spelling: getStSelectE and setStSelectE.
     */
    private String stSelectE;
    private String stAnswer;
    private String stAnalysis;
    /**
     * Kept as text, so any arithmetic needs parsing first; a null or non-numeric value is stored
     * without complaint.
     */
    private String stScore;
    private String delFlag;
    private String stType;
    private String queType;
    /**
     * Typed Object, so any value is accepted and returned as set, with no cast or check.
     */
    private Object stCteater;
    private String createTime;
    private String catalogId;
    private Object classList;
    private String isStu;
    private String synch;
    /**
     * Two fields whose names differ only in the case of the q: sQuestionList is reached through
     * both getsQuestionList/setsQuestionList and getSQuestionList/setSQuestionList, while
     * squestionList is reached only through getSquestionList/setSquestionList.
     */
    private Object sQuestionList;
    private Object squestionList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStContent() {
        return stContent;
    }

    public void setStContent(String stContent) {
        this.stContent = stContent;
    }

    public String getStSelecta() {
        return stSelecta;
    }

    public void setStSelecta(String stSelecta) {
        this.stSelecta = stSelecta;
    }

    public String getStSelectb() {
        return stSelectb;
    }

    public void setStSelectb(String stSelectb) {
        this.stSelectb = stSelectb;
    }

    public String getStSelectc() {
        return stSelectc;
    }

    public void setStSelectc(String stSelectc) {
        this.stSelectc = stSelectc;
    }

    public String getStSelectd() {
        return stSelectd;
    }

    public void setStSelectd(String stSelectd) {
        this.stSelectd = stSelectd;
    }

    public String getStSelectE() {
        return stSelectE;
    }

    public void setStSelectE(String stSelectE) {
        this.stSelectE = stSelectE;
    }

    public String getStAnswer() {
        return stAnswer;
    }

    public void setStAnswer(String stAnswer) {
        this.stAnswer = stAnswer;
    }

    public String getStAnalysis() {
        return stAnalysis;
    }

    public void setStAnalysis(String stAnalysis) {
        this.stAnalysis = stAnalysis;
    }

    public String getStScore() {
        return stScore;
    }

    public void setStScore(String stScore) {
        this.stScore = stScore;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getStType() {
        return stType;
    }

    public void setStType(String stType) {
        this.stType = stType;
    }

    public String getQueType() {
        return queType;
    }

    public void setQueType(String queType) {
        this.queType = queType;
    }

    public Object getStCteater() {
        return stCteater;
    }

    public void setStCteater(Object stCteater) {
        this.stCteater = stCteater;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public Object getClassList() {
        return classList;
    }

    public void setClassList(Object classList) {
        this.classList = classList;
    }

    public String getIsStu() {
        return isStu;
    }

    public void setIsStu(String isStu) {
        this.isStu = isStu;
    }

    public String getSynch() {
        return synch;
    }

    public void setSynch(String synch) {
        this.synch = synch;
    }

    /**
     * Reads squestionList, the lower-case-q field, which is separate from the one behind
     * getSQuestionList; setting one never changes the other.
     */
    public Object getSquestionList() {
        return squestionList;
    }

    public void setSquestionList(Object squestionList) {
        this.squestionList = squestionList;
    }

    public Object getSQuestionList() {
        return sQuestionList;
    }

    public void setSQuestionList(Object sQuestionList) {
        this.sQuestionList = sQuestionList;
    }
}
