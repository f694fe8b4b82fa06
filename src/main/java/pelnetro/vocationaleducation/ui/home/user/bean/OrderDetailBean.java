/*
 * Maps one order's detail: the course icon and name, order number and id, the creation, payment
 * and effective dates, and the price, coupon and amount actually paid. Every field is a string, so
 * amounts and dates arrive unparsed. Any value the response omits is null rather than 0.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 订单详情 (order/selectOne)
 */
public class OrderDetailBean {
    private String catalogIco;
    private String name;
    private String orderNum;
    private String orderId;
    private String createTimeString;
    private String paymentTimeString;
    private String effectiveDate;
    private String price;
    private String coupon;
    private String actualPay;

    public String getCatalogIco() {
        return catalogIco;
    }

    public String getName() {
        return name;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCreateTimeString() {
        return createTimeString;
    }

    public String getPaymentTimeString() {
        return paymentTimeString;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getPrice() {
        return price;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getActualPay() {
        return actualPay;
    }
}
