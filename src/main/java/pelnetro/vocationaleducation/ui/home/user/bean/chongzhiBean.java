/*
 * Maps one transaction: an integer currency amount and its time. createTime is in seconds, so
 * multiply it by 1000 before building a Date.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 交易明细 (expensesRecord), createTime 为秒
 */
public class chongzhiBean {
    private int currency;
    private long createTime;

    public int getCurrency() {
        return currency;
    }

    public long getCreateTime() {
        return createTime;
    }
}
