/*
 * Holds the four values returned when an order is prepared for payment: prepay id, nonce,
 * timestamp and signature. All are kept as strings exactly as returned.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 微信支付参数 (wxpay/unifiedOrder)
 */
public class PayInfo {
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
