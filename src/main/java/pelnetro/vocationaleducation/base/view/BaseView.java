/*
 * Declares four callbacks a screen implements to show loading, error, empty and loaded states.
 */
package pelnetro.vocationaleducation.base.view;

public interface BaseView {

    /**
     * 加载中
     */
    void showLoading();

    /**
     * 加载失败
     */
    void showError();

    /**
     * 数据为空
     */
    void showEmpty();

    /**
     * 加载成功
     */
    void LoadingSuccess();
}
