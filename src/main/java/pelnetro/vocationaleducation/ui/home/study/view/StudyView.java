/*
 * Callback contract for StudyPrensenter: BaseView plus a data-ready signal and a hand-off for
 * subscriptions.
 */
package pelnetro.vocationaleducation.ui.home.study.view;

import pelnetro.vocationaleducation.base.view.BaseView;

import rx.Subscription;

public interface StudyView extends BaseView {
    void getStudyData();
    void Subscrebe(Subscription subscribe);
}
