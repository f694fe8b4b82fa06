/*
 * Quiz view that shows one question at a time for the current class. getRight fetches questions of
 * the type from getType, and geTest draws the question at currentIndex. The answer button stores
 * the checked option's letter in the bean and sets its check flag, which locks the options and
 * reveals the user's answer, the correct answer and the analysis. Previous and next buttons move
 * currentIndex within the list. Overriding getType reuses all of this for another question type,
 * as JudgeFragment does.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.util.RxUtil;
import pelnetro.vocationaleducation.entity.BeanInfo;
import pelnetro.vocationaleducation.entity.TestBean;
import pelnetro.vocationaleducation.http.RetrofitHelperTwo;
import pelnetro.vocationaleducation.http.subscriber.CommonSubscriber;
import pelnetro.vocationaleducation.ui.home.classes.activity.SchoolActivity;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程试题-单选题: 逐题作答, 作答后显示我的答案、正确答案和解析
 */
public class RadioFragment extends BaseFragment2 implements View.OnClickListener {

    /**
     * LETTERS, mOptionIds and the five option texts line up by index, so index i names the same
     * choice in all three.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E"};
    private final int[] mOptionIds = {R.id.a, R.id.b, R.id.c, R.id.d, R.id.e};
    private RadioGroup mGroup;
    private TextView test_tit, tv_num, me_anwer, true_anwer, tv_hint, im_null;
    private View layout_top, bottom_layout, analysis_layout;
    /**
     * Starts as an empty list, so button taps before the first load see no questions rather than
     * null.
     */
    private List<TestBean> mInfo = new ArrayList<>();
    /**
     * Indexes mInfo and stays within its bounds while the list is non-empty.
     */
    private int currentIndex = 0;

    /**
     * 题型: 1 单选
     */
    protected int getType() {
        // Sent to sQuestions as the question type, and subclasses return another value to load a
        // different type.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_radio;
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        mGroup = mRootView.findViewById(R.id.group_option);
        test_tit = mRootView.findViewById(R.id.test_tit);
        tv_num = mRootView.findViewById(R.id.tv_num);
        me_anwer = mRootView.findViewById(R.id.me_anwer);
        true_anwer = mRootView.findViewById(R.id.true_anwer);
        tv_hint = mRootView.findViewById(R.id.tv_hint);
        im_null = mRootView.findViewById(R.id.im_null);
        layout_top = mRootView.findViewById(R.id.layout_top);
        bottom_layout = mRootView.findViewById(R.id.bottom_layout);
        analysis_layout = mRootView.findViewById(R.id.analysis_layout);
        mRootView.findViewById(R.id.tv_anwer).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_top).setOnClickListener(this);
        mRootView.findViewById(R.id.tv_bottom).setOnClickListener(this);
        // The first load uses whatever class id SchoolActivity holds when init runs.
        getRight(SchoolActivity.classId);
    }

    public void getRight(Integer classId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().sQuestions(classId, getType())
                .compose(RxUtil.<BeanInfo<TestBean>>rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<TestBean>>() {
                    @Override
                    public void onNext(BeanInfo<TestBean> info) {
                        // Only code "200" changes state. Any other code keeps the previous
                        // questions and position.
                        if (info.getCode().equals("200")) {
                            // A null list is treated as an empty one.
                            mInfo = info.getReturnObject() == null ? new ArrayList<TestBean>() : info.getReturnObject();
                            // Every reload starts again at the first question of the new list.
                            currentIndex = 0;
                            boolean empty = mInfo.isEmpty();
                            // With no questions only im_null is shown, and the question area and
                            // navigation bar are hidden.
                            im_null.setVisibility(empty ? View.VISIBLE : View.GONE);
                            layout_top.setVisibility(empty ? View.GONE : View.VISIBLE);
                            bottom_layout.setVisibility(empty ? View.GONE : View.VISIBLE);
                            if (!empty) {
                                // Drawing is skipped for an empty list, since geTest reads
                                // mInfo.get(index).
                                geTest(currentIndex);
                            }
                        }
                    }
                }));
    }

    private void geTest(int index) {
        TestBean bean = mInfo.get(index);
        String[] options = {bean.getStSelecta(), bean.getStSelectb(), bean.getStSelectc(), bean.getStSelectd(), bean.getStSelectE()};
        // The answered state lives on the bean, so going back to a question shows it locked with
        // its stored answer.
        boolean answered = bean.getCheck();
        // Shows the 1-based position over the total, so the second of ten questions reads "2/10".
        tv_num.setText((index + 1) + "/" + mInfo.size());
        test_tit.setText(bean.getStContent());
        // Clears the previous question's selection before the loop re-checks a stored answer.
        mGroup.clearCheck();
        for (int i = 0; i < mOptionIds.length; i++) {
            RadioButton option = mGroup.findViewById(mOptionIds[i]);
            option.setText(LETTERS[i] + ". " + options[i]);
            // An empty option is hidden, so a question with only A and B text shows two buttons.
            option.setVisibility(TextUtils.isEmpty(options[i]) ? View.GONE : View.VISIBLE);
            // Once answered, the options are disabled so the stored answer cannot be changed.
            option.setEnabled(!answered);
            // getAnwer holds a letter such as "C", which is matched against LETTERS to find the
            // button to check.
            if (answered && LETTERS[i].equals(bean.getAnwer())) {
                mGroup.check(mOptionIds[i]);
            }
        }
        me_anwer.setText(bean.getAnwer());
        true_anwer.setText(bean.getStAnswer());
        tv_hint.setText(bean.getStAnalysis());
        // The texts above are always filled in, but this panel shows them only after the question
        // is answered.
        analysis_layout.setVisibility(answered ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_anwer:
                // With no questions loaded, answering is refused with a toast.
                if (mInfo.isEmpty()) {
                    showToast("未选择题目");
                    break;
                }
                // -1 means nothing is checked. RadioGroup reports -1 when no button is checked,
                // which matches none of mOptionIds, so checked stays -1.
                int checked = -1;
                for (int i = 0; i < mOptionIds.length; i++) {
                    if (mOptionIds[i] == mGroup.getCheckedRadioButtonId()) {
                        checked = i;
                    }
                }
                if (checked < 0) {
                    showToast("请选择答案");
                } else {
                    // Stores the letter of the checked button, for example "C" for the third, then
                    // marks the question answered and redraws it locked with the analysis visible.
                    mInfo.get(currentIndex).setAnwer(LETTERS[checked]);
                    mInfo.get(currentIndex).setCheck(true);
                    geTest(currentIndex);
                }
                break;
            case R.id.tv_top:
                if (currentIndex == 0) {
                    showToast("已是第一道试题");
                } else {
                    // Pre-decrement moves currentIndex before drawing, so the index and the screen
                    // stay in step.
                    geTest(--currentIndex);
                }
                break;
            case R.id.tv_bottom:
                // With an empty list, size minus 1 is -1, so index 0 takes this branch and the
                // toast shows instead of reading the empty list.
                if (currentIndex >= mInfo.size() - 1) {
                    showToast("已是最后道试题");
                } else {
                    geTest(++currentIndex);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        // The event's parentId is not used; the refetch reads SchoolActivity.classId and resets to
        // the first question.
        getRight(SchoolActivity.classId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so no events reach this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
