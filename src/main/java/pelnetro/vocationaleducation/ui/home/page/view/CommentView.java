/*
 * Declares view callbacks: getCommentData takes a List of Object with an int, AddComment takes
 * nothing, Images takes a String, LoadType and AddSave take an int, and Subscrebe takes a
 * Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;

import rx.Subscription;

public interface CommentView extends BaseView {
    void LoadType(int type);
    void getCommentData(List<Object> typeBeans, int type);
    void AddComment();
    void Images(String itemBean);
    void Subscrebe(Subscription subscription);
    void AddSave(int type);
}
