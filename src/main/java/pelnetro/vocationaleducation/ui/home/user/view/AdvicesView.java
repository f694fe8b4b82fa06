/*
 * Callbacks a presenter uses to send advice list data with a total, an image string, a load type
 * and its RxJava subscriptions to the implementing screen.
 */
package pelnetro.vocationaleducation.ui.home.user.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;

import rx.Subscription;

public interface AdvicesView extends BaseView {
    void LoadType(int type);

    void getAdvicetData(List<Object> data, int total);
    void Images(String images);
    void Subscrebe(Subscription subscription);
}
