/*
 * Maps the account data: an integer currency amount, the account name, phone and avatar, all
 * read-only.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 用户账户信息 (findByUserId / findByUserIdios)
 */
public class UserBean {
    private int currency;
    private String userAccount;
    private String userPhone;
    private String userIco;

    public int getCurrency() {
        return currency;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserIco() {
        return userIco;
    }

    /**
     * 时间对象 {"time": 毫秒}
     */
    public static class CreateTimeBean {
        /**
         * A missing time reads as 0.
         */
        private long time;

        public long getTime() {
            return time;
        }
    }
}
