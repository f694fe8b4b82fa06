/*
 * Carries a status string and a list of home items; since status is a String, the check against
 * "1" must use equals.
 */
package pelnetro.vocationaleducation.base.bean;

import java.util.List;

import pelnetro.vocationaleducation.ui.home.page.bean.HomeItemBean;

/**
 * des 首页数据 / 关注、点赞状态 (status 为 "1" 表示已关注或已点赞)
 */
public class DataInfo {

    private String status;
    private List<HomeItemBean> data;

    public String getStatus() {
        return status;
    }

    public List<HomeItemBean> getData() {
        return data;
    }
}
