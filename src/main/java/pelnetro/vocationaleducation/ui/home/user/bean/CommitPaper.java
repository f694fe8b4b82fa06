/*
 * Write-only record of one answer in a submitted test: user, paper, question, question type and
 * answer, all strings. It has setters only, because instances are filled in on the client and sent
 * as JSON rather than read back.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 提交试卷时每道题的答案 (apporderpaper/answers 的 json 参数)
 */
public class CommitPaper {
    private String userId;
    private String paperId;
    private String questionId;
    private String type;
    private String answer;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
