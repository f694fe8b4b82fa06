/*
 * Holds one test question: its text, four option texts A to D, the answer key and the learner's
 * own choice. TestDetailAdapter shows the options and compares own with stAnswer using equals to
 * mark the row right or wrong.
 */
package pelnetro.vocationaleducation.home.user.bean;

public class TestDetailBean {
    /**
     * id is a primitive int and reads 0 until setId is called.
     */
    private int id;
    private String stAnswer;
    private String stContent;
    private String stCteater;
    /**
     * Score and type are kept as text with no parsing here; callers convert them if they need
     * numbers.
     */
    private String stScore;
    private String stType;
    private String stSelecta;
    private String stSelectb;
    private String stSelectc;
    private String stSelectd;

    /**
     * Starts as an empty string, so getSelect returns "" rather than null until setSelect stores
     * another value.
     */
    private String select ="";
    /**
     * No default: it stays null until setOwn runs, and the adapter needs it set before a row is
     * bound.
     */
    private String own;//选择答案

    public void setSelect(String select) {
        this.select = select;
    }

    public String getSelect() {
        return select;
    }

    public int getId() {
        return id;
    }

    public String getOwn() {
        return own;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOwn(String own) {
        this.own = own;
    }

    public void setStAnswer(String stAnswer) {
        this.stAnswer = stAnswer;
    }

    public void setStContent(String stContent) {
        this.stContent = stContent;
    }

    public void setStCteater(String stCteater) {
        this.stCteater = stCteater;
    }

    public void setStScore(String stScore) {
        this.stScore = stScore;
    }

    public void setStType(String stType) {
        this.stType = stType;
    }

    public void setStSelecta(String stSelecta) {
        this.stSelecta = stSelecta;
    }

    public void setStSelectb(String stSelectb) {
        this.stSelectb = stSelectb;
    }

    public void setStSelectc(String stSelectc) {
        this.stSelectc = stSelectc;
    }

    public void setStSelectd(String stSelectd) {
        this.stSelectd = stSelectd;
    }

    public String getStAnswer() {
        return stAnswer;
    }

    public String getStContent() {
        return stContent;
    }

    public String getStCteater() {
        return stCteater;
    }

    public String getStScore() {
        return stScore;
    }

    public String getStType() {
        return stType;
    }

    public String getStSelecta() {
        return stSelecta;
    }

    public String getStSelectb() {
        return stSelectb;
    }

    public String getStSelectc() {
        return stSelectc;
    }

    public String getStSelectd() {
        return stSelectd;
    }
}
