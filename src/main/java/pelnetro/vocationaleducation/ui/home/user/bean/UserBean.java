package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 用户账户信息 (findByUserId / findByUserIdios)
 */
public class UserBean {
    private int currency;

    public int getCurrency() {
        return currency;
    }

    /**
     * 时间对象 {"time": 毫秒}
     */
    public static class CreateTimeBean {
        private long time;

        public long getTime() {
            return time;
        }
    }
}
