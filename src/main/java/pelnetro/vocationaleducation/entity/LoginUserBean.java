/*
 * Keeps one process-wide login state (token, coin count and user info) and persists it as a
 * serialized file through SDCardUtils. getInstance restores it lazily from that file, or creates
 * and saves a fresh one. save and reset write changes back, and readResolve makes a deserialized
 * copy the shared instance.
 */
package pelnetro.vocationaleducation.entity;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;

import pelnetro.vocationaleducation.base.MyApplication;
import pelnetro.vocationaleducation.ui.home.classes.util.SDCardUtils;

public class LoginUserBean implements Serializable,Cloneable {
    /**
     * Evaluated when the class loads, so MyApplication.getInstance() must already return an
     * application at that point. The path is the parent of that application's files directory.
     */
    public static final String BASE_CACHE_PATH = MyApplication.getInstance().getFilesDir().getParent() + "/";
    public static final String TAG = "bowl";
    private static LoginUserBean instance;
    private static final long serialVersionUID = 1L;
    private String token;
    /**
     * 金币
     */
    private int Currency;
    /**
     * 是否登录
     */
    private boolean isLogin;

    public PersonalInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(PersonalInfoBean userInfoBean) {
        this.mUserInfoBean = userInfoBean;
    }

    /**
     * 用户信息
     */
    private PersonalInfoBean mUserInfoBean;

    private LoginUserBean() {

    }

    /**
     * On the first call, the result of restoreObject is cast and reused. If that result is null, a
     * new bean is created and written at once, so later calls reuse it.
     */
    public static LoginUserBean getInstance() {
        if (instance == null) {
            Object object = SDCardUtils.restoreObject(BASE_CACHE_PATH + TAG);
            if (object != null) {
                instance = (LoginUserBean) object;
            } else {
                instance = new LoginUserBean();
                SDCardUtils.saveObject(BASE_CACHE_PATH + TAG, instance);
            }
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public int getCurrency() {
        return Currency;
    }

    public void setCurrency(int currency) {
        Currency = currency;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void reset() {
        isLogin = false;
        Currency = 0;
        token = "";
        mUserInfoBean = null;
        save();

    }

    /**
     * Makes this object the shared instance before writing it, so getInstance returns it
     * afterward.
     */
    public void save() {
        instance = this;
        SDCardUtils.saveObject(BASE_CACHE_PATH + TAG, this);
    }

    /**
     * 注意变量名字：不能是clone 严格遵照规定的方法命名
     */
    public LoginUserBean readResolve() throws ObjectStreamException, CloneNotSupportedException {
        // Object.clone gives a shallow copy, which shares the token string and the
        // PersonalInfoBean with the object just read.
        instance = (LoginUserBean) clone();
        return instance;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();

    }

    /**
     * @return 克隆的对象
     * @throws CloneNotSupportedException 要克隆的父类没有实现Cloneable接口时，就会抛出CloneNotSupportedException。
     */
    public Object Clone() throws CloneNotSupportedException {
        return super.clone(); // 这个公有的方法处理克隆的过程
    }

}
