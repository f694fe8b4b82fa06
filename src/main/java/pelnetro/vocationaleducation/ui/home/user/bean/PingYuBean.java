/*
 * Holds a single comment string, which is null if the response omits it.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 教师评语 (apporderpaper/selectcomment)
 */
public class PingYuBean {
    private String comment;

    public String getComment() {
        return comment;
    }
}
