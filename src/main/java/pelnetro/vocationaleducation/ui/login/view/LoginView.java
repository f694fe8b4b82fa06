/*
 * Callbacks a login screen implements, letting the presenter report loading, a PersonalInfoBean
 * result, error text, a string result, and the request Subscription.
 */
package pelnetro.vocationaleducation.ui.login.view;

import pelnetro.vocationaleducation.entity.PersonalInfoBean;

import rx.Subscription;

public interface LoginView {

    void Success(String code);
    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 返回数据成功
     */
    void LoadingSuccess(PersonalInfoBean info);

    /**
     * 错误
     */
    void showError(String msg);

    void Subscrebe(Subscription subscrebe);
}
