package pelnetro.vocationaleducation.util;

import android.text.TextUtils;

import pelnetro.vocationaleducation.entity.LoginUserBean;
import pelnetro.vocationaleducation.entity.PersonalInfoBean;

/**
 * 登录信息的读写，数据保存在 LoginUserBean 中
 */
public class LoginUtils {

    private static PersonalInfoBean info() {
        return LoginUserBean.getInstance().getUserInfoBean();
    }

    /**
     * 设置用户信息时，没有则新建
     */
    private static PersonalInfoBean editInfo() {
        LoginUserBean bean = LoginUserBean.getInstance();
        if (bean.getUserInfoBean() == null) {
            bean.setUserInfoBean(new PersonalInfoBean());
        }
        return bean.getUserInfoBean();
    }

    private static String orZero(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    public static String getUserId() {
        return info() == null ? "0" : info().getId();
    }

    public static String getUserPhone() {
        return info() == null ? "" : info().getSysPhone();
    }

    public static String getUserAccount() {
        return info() == null ? "" : info().getSysRelname();
    }

    public static void setUserAccount(String account) {
        editInfo().setSysRelname(account);
        LoginUserBean.getInstance().save();
    }

    public static String getUserIco() {
        return info() == null ? "" : info().getSysIco();
    }

    public static void setUserIco(String ico) {
        editInfo().setSysIco(ico);
        LoginUserBean.getInstance().save();
        SPUtils.getInstance().put("ico", ico);
    }

    public static String getClassId() {
        return info() == null ? "0" : orZero(info().getClassId());
    }

    public static void setClassId(String classId) {
        editInfo().setClassId(classId);
        LoginUserBean.getInstance().save();
    }

    public static String getSchoolId() {
        return info() == null ? "0" : orZero(info().getSchoolId());
    }

    public static void setSchoolId(String schoolId) {
        editInfo().setSchoolId(schoolId);
        LoginUserBean.getInstance().save();
    }

    public static String getToken() {
        return LoginUserBean.getInstance().getToken();
    }

    public static void setToken(String token) {
        LoginUserBean.getInstance().setToken(token);
        LoginUserBean.getInstance().save();
    }

    /**
     * 退出登录，清除本地登录信息
     */
    public static void clearLogin() {
        LoginUserBean.getInstance().reset();
        SPUtils.getInstance().put("ico", null);
    }
}
