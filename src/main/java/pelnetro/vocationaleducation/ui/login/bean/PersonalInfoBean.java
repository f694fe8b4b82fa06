/*
 * Mutable login profile holding the user id, account, avatar, phone and session token. It is
 * Serializable, so the whole profile can be stored or passed in an Intent.
 */
package pelnetro.vocationaleducation.ui.login.bean;

import java.io.Serializable;

public class PersonalInfoBean implements Serializable {
    /**
     * Fixed at 1, so copies written earlier still read back after compatible field changes.
     * Changing it makes older serialized copies fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String userId;
    private String userAccount;
    private String userIco;
    private String userPhone;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserIco() {
        return userIco;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
