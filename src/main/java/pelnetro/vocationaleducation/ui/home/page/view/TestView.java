package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.List;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.page.enent.sjIntroductionBean;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

/**
 * Declares view callbacks: getTestData receives a CategoryBean list, getTestExam receives a
 * sjIntroductionBean list with an int, and Subscrebe receives an RxJava Subscription.
 */
public interface TestView extends BaseView {
    void getTestData(List<CategoryBean> typeBeans);
    void getTestExam(List<sjIntroductionBean> typeBeans, int type);
    void Subscrebe(Subscription subscription);
}
