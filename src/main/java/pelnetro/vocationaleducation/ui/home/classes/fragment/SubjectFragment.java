/*
 * Shows one question at a time from a list fetched for SchoolActivity.classId, lets the user type
 * a text answer of up to 500 characters, and reveals the analysis once an answer is submitted.
 * getRight loads the list into mInfo and size. geTest copies the entry at currentIndex into the
 * views and locks or unlocks the editor according to that entry's check flag. onClick moves
 * currentIndex and writes answers back into mInfo, so answers survive moving between questions. A
 * ParentIdEvent reloads the list and resets to the first question; the fragment registers for
 * these events in init and unregisters in onDestroyView.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import pelnetro.vocationaleducation.ui.home.classes.common.DataResultException;
import pelnetro.vocationaleducation.ui.home.classes.event.ParentIdEvent;
import pelnetro.vocationaleducation.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectFragment extends BaseFragment2 {

    @BindView(R.id.layout_top)
    NestedScrollView layout_top;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottom_layout;

    @BindView(R.id.tv_anwer)
    TextView tv_anwer;
    @BindView(R.id.test_tit)
    TextView test_tit;
    @BindView(R.id.analysis_layout)
    LinearLayout analysis_layout;
    @BindView(R.id.ed_title)
    EditText ed_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.im_null)
    ImageView im_null;

    /**
     * Set to true when the current question is submitted or shown as answered, and to false when
     * an unanswered question is shown.
     */
    private Boolean open = false;
    /**
     * Zero-based position in mInfo; the counter shows currentIndex + 1, so index 0 displays as
     * "1/size".
     */
    private int currentIndex = 0;
    /**
     * Starts empty so the size checks in onClick work before the first load; getRight replaces it
     * with the response list instead of filling it.
     */
    private List<TestBean> mInfo = new ArrayList<>();
    /**
     * Parsed from the response's size string, not from mInfo.size(); the next button stops when
     * currentIndex reaches size - 1.
     */
    private int size;

    Unbinder unbinder;


    /**
     * The bundle is empty; the question set comes from SchoolActivity.classId in init, not from
     * arguments.
     */
    public static SubjectFragment newInstance() {
        Bundle bundle = new Bundle();
        SubjectFragment fragment = new SubjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subject;
    }

    @Override
    public void init() {
        // Registration must happen before a ParentIdEvent is posted for onEvent to run;
        // onDestroyView undoes it.
        EventBus.getDefault().register(this);
        // The load is asynchronous, so the views keep their layout defaults until onNext arrives.
        getRight(SchoolActivity.classId);
        initNumber();
    }

    /**
     * Keeps the tv_num counter in step with the editor and trims input that goes past 500
     * characters.
     */
    private void initNumber() {
        ed_title.addTextChangedListener(new TextWatcher() {
            private CharSequence wordNum;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the full text after the change, so wordNum holds the new content that
                // afterTextChanged measures.
                wordNum = s;//实时记录输入的内容
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = s.length();
                tv_num.setText(number + "/" + "500");//TextView显示已输入字数
                selectionStart = ed_title.getSelectionStart();
                selectionEnd = ed_title.getSelectionEnd();
                // When the text grows past 500, the delete removes the characters from just before
                // the cursor through the selection end.
                if (wordNum.length() > 500) {
                    //删除多余输入的字（不会显示出来）
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    // Resetting the text runs this watcher again on the trimmed content, which
                    // rewrites the counter with the new length.
                    ed_title.setText(s);
                    ed_title.setSelection(tempSelection);//设置光标位置
                    showToast("最多输入500字");
                }
            }
        });

    }

    /**
     * One handler for three buttons: tv_anwer submits, tv_bottom goes to the next question and
     * tv_top to the previous one.
     */
    @OnClick({R.id.tv_anwer, R.id.tv_top, R.id.tv_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_anwer:
                // With an empty editor and a loaded list, the current question is marked unchecked
                // and the user is asked for an answer; with no list, a long toast is shown
                // instead.
                if (ed_title.getText().toString().equals("") && ed_title.getText().toString().isEmpty()) {
                    if (mInfo.size() > 0) {
                        mInfo.get(currentIndex).setCheck(false);
                        showToast("请选择答案");
                    } else {
                        ToastUtils.showLong("未选择题目");
                    }
                } else if (mInfo.size() > 0) {
                    // Stores the typed text on the current TestBean and sets its check flag, so
                    // geTest shows it locked with its analysis when the user returns to it.
                    open = true;
                    mInfo.get(currentIndex).setCheck(true);
                    mInfo.get(currentIndex).setAnwer(ed_title.getText().toString());
                    analysis_layout.setVisibility(View.VISIBLE);
                    // TYPE_NULL plus the loss of focusability stops further typing on this
                    // answered question until geTest unlocks an unanswered one.
                    ed_title.setInputType(InputType.TYPE_NULL);
                    ed_title.setFocusable(false);
                    ed_title.setFocusableInTouchMode(false);
                }
                break;
            case R.id.tv_bottom:
                // With size 5 the last index is 4; pressing next there only shows a toast and
                // leaves the index unchanged.
                if (currentIndex == size - 1) {
                    showToast("已是最后道试题");
                } else {
                    currentIndex = currentIndex + 1;
                    // Evaluated left to right, so the int addition happens first: moving from
                    // index 0 to 1 displays "2/5".
                    tv_nums.setText(currentIndex + 1 + "/" + size);
                    geTest(currentIndex);
                    if (mInfo.get(currentIndex).getCheck()) {
                        analysis_layout.setVisibility(View.VISIBLE);
                    } else {
                        analysis_layout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.tv_top:
                // Index 0 is the first question, so pressing previous there only shows a toast.
                if (currentIndex == 0) {
                    showToast("已是第一道试题");
                } else {
                    currentIndex = currentIndex - 1;
                    tv_nums.setText(currentIndex + 1 + "/" + size);
                    geTest(currentIndex);
                    if (mInfo.get(currentIndex).getCheck()) {
                        analysis_layout.setVisibility(View.VISIBLE);
                    } else {
                        analysis_layout.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


    /**
     * The parameter shadows the field and must be a valid index into mInfo. Setting the stored
     * answer into the editor runs the text watcher, so tv_num shows that answer's length.
     */
    private void geTest(int currentIndex) {
        test_tit.setText(mInfo.get(currentIndex).getStContent());
        tv_hint.setText(mInfo.get(currentIndex).getStAnalysis());
        ed_title.setText(mInfo.get(currentIndex).getAnwer());

        // An answered entry shows its analysis, recolours the submit button and locks the editor;
        // an unanswered one gets a white button and an editable, focused editor.
        if (mInfo.get(currentIndex).getCheck()) {
            analysis_layout.setVisibility(View.VISIBLE);
            open = true;
            mInfo.get(currentIndex).setAnwer(mInfo.get(currentIndex).getAnwer());
            tv_anwer.setTextColor(0xffa3b6cd);
            ed_title.setInputType(InputType.TYPE_NULL);
            ed_title.setFocusable(false);
            ed_title.setFocusableInTouchMode(false);
        } else {
            open = false;
            tv_anwer.setTextColor(0xffffffff);
            // Restores a text keyboard after TYPE_NULL was set for an answered question.
            ed_title.setInputType(InputType.TYPE_CLASS_TEXT);
            ed_title.setFocusableInTouchMode(true);
            ed_title.setFocusable(true);
            ed_title.requestFocus();
        }
    }

    /**
     * Requests questions for the given id with a fixed second argument of 4; the call is scheduled
     * through RxUtil and handed to addSubscrebe.
     */
    public void getRight(Integer sPaperId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().sQuestions(sPaperId, 4)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<TestBean>>() {
                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // Failures only produce a toast and leave the views in their previous
                        // state. A DataResultException supplies its own message; other errors show
                        // their message, or fallback text when it is null.
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                showToast(e.getMessage() != null ? e.getMessage() : "加载失败");
                                e.printStackTrace();
                            }
                        } catch (Exception e0) {
                            e0.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BeanInfo<TestBean> info) {
                        // Any code other than "200" is ignored, leaving the previous list on
                        // screen.
                        if (info.getCode().equals("200")) {
                            // A size of "0" or a null or empty list hides the question and
                            // navigation areas and shows the empty image; mInfo and size keep
                            // their previous values.
                            if (info.getSize().equals("0") || info.getReturnObject() == null || info.getReturnObject().isEmpty()) {
                                bottom_layout.setVisibility(View.GONE);
                                im_null.setVisibility(View.VISIBLE);
                                layout_top.setVisibility(View.GONE);
                                return;
                            } else {
                                bottom_layout.setVisibility(View.VISIBLE);
                                im_null.setVisibility(View.GONE);
                                layout_top.setVisibility(View.VISIBLE);
                            }
                            test_tit.setText(info.getReturnObject().get(currentIndex).getStContent());
                            tv_hint.setText(info.getReturnObject().get(currentIndex).getStAnalysis());
                            // mInfo must be replaced before geTest, which reads the entry from it.
                            mInfo = info.getReturnObject();
                            geTest(currentIndex);
                            // A size string that is not numeric makes Integer.valueOf throw
                            // NumberFormatException.
                            size = Integer.valueOf(info.getSize());
                            tv_nums.setText(currentIndex + 1 + "/" + size);
                        }
                    }
                }));
    }

    /**
     * Delivered on the main thread because it touches views; every ParentIdEvent reloads for the
     * current classId and returns to the first question.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        getRight(SchoolActivity.classId);
        restoreView();
    }


    /**
     * Clearing the editor also resets tv_num through the watcher; the question text stays until
     * the reload arrives.
     */
    private void restoreView() {
        currentIndex = 0;
        ed_title.setText("");
        tv_anwer.setTextColor(0xffffffff);
        analysis_layout.setVisibility(View.GONE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in init, so the bus stops delivering events to a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }
}
