package pelnetro.vocationaleducation.ui.home.page.view;

import pelnetro.vocationaleducation.base.view.BaseView;

import rx.Subscription;

/**
 * Declares a view whose only own callback, Subscrebe, receives an RxJava Subscription.
 */
public interface UploadResView  extends BaseView {
    void Subscrebe(Subscription subscription);
}
