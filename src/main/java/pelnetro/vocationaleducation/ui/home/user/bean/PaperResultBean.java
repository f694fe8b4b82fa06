/*
 * Maps one graded-test entry: paper id and name, submission time, review state, pass flag, whether
 * wrong answers can be viewed, and the score.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 成绩查看 (apporderpaper/AnswerPapers)
 */
public class PaperResultBean {
    private String paperId;
    private String paperName;
    private String createTime;
    //2 未批阅
    private int type;
    //1 通过, 2 不通过
    private String pass;
    //0 不需要查看错题
    private String rtype;
    private String score;

    public String getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Numeric, unlike getPass and getRtype, which return strings. A missing value reads as 0.
     */
    public int getType() {
        return type;
    }

    public String getPass() {
        return pass;
    }

    public String getRtype() {
        return rtype;
    }

    public String getScore() {
        return score;
    }
}
