package pelnetro.vocationaleducation.ui.home.user.bean;

/**
 * 用户信息 (sysUser/selectOnePC), 页面未读取其字段
 */
public class UserInfoBean {
}
