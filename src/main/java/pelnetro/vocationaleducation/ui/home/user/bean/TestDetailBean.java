/*
 * Holds one test question: an id, an owner string, the question content, reference answer,
 * creator, score, type and four per-option strings, plus two strings that record a choice. Every
 * field is reached only through plain getters and setters that do no checks. select and selected
 * start as empty strings, while every other String field stays null until its setter is called.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

public class TestDetailBean {
    private int id;
    private String own;
    /**
     * Starts empty, so getSelect returns an empty string, not null, before any choice is set.
     */
    private String select = "";//用来确认A、B、C、D四个选项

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

    /**
     * Each of these setters overwrites its field with the given value, null included.
     */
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

    /**
     * Returns the stored answer as is; this class does not compare it with select or selected.
     */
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

    /**
     * stAnswer : 参考答案
     * stContent : 试题内容
     * stCteater : 创建人
     * stScore : 分值
     * stType : 试题类型
     */

    private String stAnswer;
    /**
     * The field comment above covers only the first five string fields; stSelecta through
     * stSelectd are not described there.
     */
    private String stContent;
    private String stCteater;
    private String stScore;
    private String stType;
    private String stSelecta;
    private String stSelectb;
    private String stSelectc;
    private String stSelectd;
    /**
     * A second choice string, independent of select; nothing in this class keeps the two in step.
     */
    private String selected = "";

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }


}
