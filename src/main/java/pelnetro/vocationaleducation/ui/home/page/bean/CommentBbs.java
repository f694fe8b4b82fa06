/*
 * Two-field record pairing an account with its text; both setters store the value as given and the
 * getters return it unchanged.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class CommentBbs {
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public void setLtText(String ltText) {
        this.ltText = ltText;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getLtText() {
        return ltText;
    }

    private String userAccount;
    private String ltText;

}
