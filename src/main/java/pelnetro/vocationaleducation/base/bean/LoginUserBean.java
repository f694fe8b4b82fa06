/*
 * Singleton view of the logged-in user that keeps no stored fields of its own. Reads build a fresh
 * PersonalInfoBean from LoginUtils, and a bean given to setUserInfoBean stays pending until save
 * copies some of its fields into LoginUtils and clears it. The currency comes from the other
 * LoginUserBean class in the entity package.
 */
package pelnetro.vocationaleducation.base.bean;

import pelnetro.vocationaleducation.ui.login.bean.PersonalInfoBean;
import pelnetro.vocationaleducation.util.LoginUtils;

/**
 * des 登录用户信息: 不单独保存, 读写都经 LoginUtils 落到 entity.LoginUserBean
 */
public class LoginUserBean {

    private static LoginUserBean instance;
    private PersonalInfoBean mUserInfoBean;

    private LoginUserBean() {
    }

    /**
     * Created lazily on the first call, with no locking.
     */
    public static LoginUserBean getInstance() {
        if (instance == null) {
            instance = new LoginUserBean();
        }
        return instance;
    }

    public PersonalInfoBean getUserInfoBean() {
        // A new bean is built from LoginUtils on each call, so a pending bean from setUserInfoBean
        // is not returned here until save writes it.
        PersonalInfoBean bean = new PersonalInfoBean();
        bean.setUserId(LoginUtils.getUserId());
        bean.setUserAccount(LoginUtils.getUserAccount());
        bean.setUserIco(LoginUtils.getUserIco());
        bean.setUserPhone(LoginUtils.getUserPhone());
        bean.setToken(LoginUtils.getToken());
        return bean;
    }

    public void setUserInfoBean(PersonalInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    //金币: 我的页取到的账户余额, 存在 entity.LoginUserBean
    public int getCurrency() {
        return pelnetro.vocationaleducation.entity.LoginUserBean.getInstance().getCurrency();
    }

    //把设置的用户信息写回登录数据
    public void save() {
        // Only non-null account, icon and token are written; phone and user id are not, and
        // clearing the pending bean makes a second save do nothing.
        if (mUserInfoBean == null) {
            return;
        }
        if (mUserInfoBean.getUserAccount() != null) {
            LoginUtils.setUserAccount(mUserInfoBean.getUserAccount());
        }
        if (mUserInfoBean.getUserIco() != null) {
            LoginUtils.setUserIco(mUserInfoBean.getUserIco());
        }
        if (mUserInfoBean.getToken() != null) {
            LoginUtils.setToken(mUserInfoBean.getToken());
        }
        mUserInfoBean = null;
    }
}
