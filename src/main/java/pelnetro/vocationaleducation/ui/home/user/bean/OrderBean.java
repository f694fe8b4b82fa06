/*
 * Maps a page of the user's orders. Each entry carries two ids, the course name, the amount paid,
 * a payment time string and an icon.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

import java.util.List;

/**
 * 我的订单列表 (order/listOther)
 */
public class OrderBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String orderId;
        private String name;
        /**
         * The amount is kept as a string exactly as received, so any arithmetic needs parsing
         * first.
         */
        private String actualPay;
        //格式 yyyy-MM-dd HH:mm:ss
        private String paymentTimeString;
        private String catalogIco;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getName() {
            return name;
        }

        public String getActualPay() {
            return actualPay;
        }

        public String getPaymentTimeString() {
            return paymentTimeString;
        }

        public String getCatalogIco() {
            return catalogIco;
        }
    }
}
