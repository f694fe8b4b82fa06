/*
 * Declares view callbacks for showing and dismissing loading, a result delivered with a String
 * code, and an RxJava Subscription.
 */
package pelnetro.vocationaleducation.ui.home.page.view;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import pelnetro.vocationaleducation.base.view.BaseView;
import pelnetro.vocationaleducation.ui.home.type.bean.CategoryBean;

import rx.Subscription;

public interface InterestView extends BaseView {
    void showLoad();
    void showDiss();
    /**
     * The LinkedHashMap keeps its keys in insertion order, so the implementation can iterate the
     * groups in the order they were added.
     */
    void getInterestData(LinkedHashMap<String, ArrayList<CategoryBean>> courseText, String code);
    void Subscrebe(Subscription subscription);
}
