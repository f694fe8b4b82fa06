/*
 * Groups five values fixed at construction: the ltId and ltCreateuser strings, a message, an int
 * postion and a user string. Only getters exist, so none of them changes afterwards.
 */
package pelnetro.vocationaleducation.home.page.enent;

public class CommentEvent {
    private String ltId;
    private String msg;
    private int postion;
    private String ltCreateuser;
    private String user;

    public CommentEvent(String ltId, String msg, int postion, String ltCreateuser,String user) {
        this.ltId = ltId;
        this.msg = msg;
        this.postion = postion;
        this.ltCreateuser = ltCreateuser;
        this.user =user;
    }

    public String getUser() {
        return user;
    }

    public String getMsg() {
        return msg;
    }

    public String getLtCreateuser() {
        return ltCreateuser;
    }

    public int getPostion() {
        return postion;
    }

    public String getLtId() {
        return ltId;
    }
}
