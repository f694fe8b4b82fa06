/*
 * Shows one server-loaded quiz question at a time for the class in SchoolActivity.classId, lets
 * the user tick options A to E, and on submit records the ticked letters on that question and
 * reveals the correct answer and analysis. getRight fills mInfo and size. geTest copies the
 * question at an index into the views and restores any saved answer, and onClick moves
 * currentIndex and submits answers. The flags open and isShowDaAn, together with each question's
 * check flag, decide whether option taps repaint the letter icons and whether submit does
 * anything. A ParentIdEvent reloads the list and resets the view to the first question.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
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

public class MoreFragment extends BaseFragment2 {

    @BindView(R.id.layout_top)
    NestedScrollView layout_top;
    @BindView(R.id.bottom_layout)
    ConstraintLayout bottom_layout;
    @BindView(R.id.test_tit)
    TextView test_tit;

    @BindView(R.id.a)
    CheckBox optionA;
    @BindView(R.id.b)
    CheckBox optionB;
    @BindView(R.id.c)
    CheckBox optionC;
    @BindView(R.id.d)
    CheckBox optionD;
    @BindView(R.id.e)
    CheckBox optionE;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_anwer)
    TextView tv_anwer;
    @BindView(R.id.me_anwer)
    TextView me_anwer;

    @BindView(R.id.im_a)
    ImageView im_a;
    @BindView(R.id.im_b)
    ImageView im_b;
    @BindView(R.id.im_c)
    ImageView im_c;
    @BindView(R.id.im_d)
    ImageView im_d;
    @BindView(R.id.im_e)
    ImageView im_e;
    @BindView(R.id.im_null)
    ImageView im_null;


    @BindView(R.id.anwer_layout)
    ConstraintLayout anwer_layout;
    @BindView(R.id.analysis_layout)
    LinearLayout analysis_layout;
    @BindView(R.id.true_anwer)
    TextView true_anwer;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    Unbinder unbinder;
    /**
     * Index into mInfo of the question on screen; the previous and next handlers keep it between 0
     * and size - 1, and restoreView resets it to 0.
     */
    private int currentIndex = 0;
    /**
     * True once the shown question has a recorded answer; while true, option taps leave the letter
     * icons unchanged.
     */
    private Boolean open = false;
    /**
     * Questions from the last successful load. It starts empty so the submit handler can tell that
     * nothing has been loaded, and each bean also carries the user's answer and check flag.
     */
    private List<TestBean> mInfo = new ArrayList<TestBean>();


    /**
     * Question count parsed from the response's size field; it feeds the 'n/size' counter and is
     * the upper bound for the next button, in place of mInfo.size().
     */
    private int size;
    /**
     * Copy of the current question's check flag, set by geTest and by a submit; while true the
     * submit button does nothing.
     */
    private boolean isShowDaAn = false;


    /**
     * The argument bundle is empty; the class id is read from SchoolActivity.classId when init
     * runs.
     */
    public static MoreFragment newInstance() {

        Bundle args = new Bundle();

        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView; the request below is asynchronous, so the
        // views keep their layout state until onNext runs.
        EventBus.getDefault().register(this);
        getRight(SchoolActivity.classId);


    }

    @OnClick({R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.tv_anwer, R.id.tv_top, R.id.tv_bottom})
    public void onClick(View view) {
        // All five option boxes follow one rule: before the question is answered, each tap
        // repaints all five letter icons from the current checkbox states.
        switch (view.getId()) {
            case R.id.a:
                if (!open) {
                    getcheck();
                }
                break;
            case R.id.b:
                if (!open) {
                    getcheck();
                }
                break;
            case R.id.c:
                if (!open) {
                    getcheck();
                }
                break;
            case R.id.d:
                if (!open) {
                    getcheck();
                }
                break;
            case R.id.e:
                if (!open) {
                    getcheck();
                }
                break;
            case R.id.tv_anwer:
                // An answered question ignores further submits, so its stored answer is not
                // overwritten.
                if (isShowDaAn) {

                } else {
                    // With nothing ticked and questions loaded, the current question is marked
                    // unanswered and a toast asks for a choice; with an empty list, a different
                    // toast is shown and mInfo is not touched.
                    if (!optionA.isChecked() && !optionB.isChecked() && !optionC.isChecked() && !optionD.isChecked() && !optionE.isChecked()) {
                        if (mInfo.size() > 0) {
                            mInfo.get(currentIndex).setCheck(false);
                            showToast("请选择答案");
                        } else {
                            ToastUtils.showLong("未选择题目");
                        }

                    } else {
                        // For each ticked box, in A to E order, appends a comma and the letter to
                        // whatever me_anwer already shows.
                        if (optionA.isChecked()) {
                            me_anwer.setText(me_anwer.getText().toString() + ",A");
                        }
                        if (optionB.isChecked()) {
                            me_anwer.setText(me_anwer.getText().toString() + ",B");
                        }
                        if (optionC.isChecked()) {
                            me_anwer.setText(me_anwer.getText().toString() + ",C");
                        }
                        if (optionD.isChecked()) {
                            me_anwer.setText(me_anwer.getText().toString() + ",D");
                        }
                        if (optionE.isChecked()) {
                            me_anwer.setText(me_anwer.getText().toString() + ",E");
                        }

                        // drop the leading comma
                        me_anwer.setText(me_anwer.getText().toString().substring(1, me_anwer.length()));
                        // Example: starting from empty text with A and C ticked, the text grows to
                        // ',A,C' and the trim above leaves 'A,C'. That value is stored on the
                        // bean, and geTest later parses it back.
                        mInfo.get(currentIndex).setCheck(true);
                        mInfo.get(currentIndex).setAnwer(me_anwer.getText().toString());
                        anwer_layout.setVisibility(View.VISIBLE);
                        analysis_layout.setVisibility(View.VISIBLE);
                        // Raising both flags keeps the icons fixed on later option taps and blocks
                        // further submits until another question is loaded.
                        open = true;
                        isShowDaAn = true;
                    }
                }
                break;
            case R.id.tv_bottom:
                // The bound comes from size: with size 5, index 4 is the last question, and the
                // button only shows a toast there.
                if (currentIndex == size - 1) {
                    showToast("已是最后道试题");
                } else {
                    // Ticks are cleared and the icons repainted before moving, so the next
                    // question starts blank; geTest then re-ticks it if it was already answered.
                    optionA.setChecked(false);
                    optionB.setChecked(false);
                    optionC.setChecked(false);
                    optionD.setChecked(false);
                    optionE.setChecked(false);
                    getcheck();
                    currentIndex++;
                    // The counter is one-based: moving from index 0 to 1 shows '2/5' when there
                    // are five questions.
                    tv_num.setText((currentIndex + 1) + "/" + size);
                    geTest(currentIndex);
                    // geTest only shows the panels for answered questions, so this else branch is
                    // what hides panels left open by the previous question.
                    if (mInfo.get(currentIndex).getCheck()) {
                        anwer_layout.setVisibility(View.VISIBLE);
                        analysis_layout.setVisibility(View.VISIBLE);
                    } else {
                        anwer_layout.setVisibility(View.GONE);
                        analysis_layout.setVisibility(View.GONE);
                    }
                }


                break;
            case R.id.tv_top:
                // This mirrors the next button: index 0 is the lower bound, and otherwise it does
                // the same reset, step back and reload.
                if (currentIndex == 0) {
                    showToast("已是第一道试题");

                } else {
                    optionA.setChecked(false);
                    optionB.setChecked(false);
                    optionC.setChecked(false);
                    optionD.setChecked(false);
                    optionE.setChecked(false);
                    getcheck();
                    currentIndex--;
                    tv_num.setText((currentIndex + 1) + "/" + size);
                    geTest(currentIndex);
                    if (mInfo.get(currentIndex).getCheck()) {
                        anwer_layout.setVisibility(View.VISIBLE);
                        analysis_layout.setVisibility(View.VISIBLE);
                    } else {
                        anwer_layout.setVisibility(View.GONE);
                        analysis_layout.setVisibility(View.GONE);
                    }
                }

                break;
        }
    }


    /**
     * Sets each letter icon to its selected or unselected image from the matching checkbox; it
     * reads only checkbox state, so callers set or clear ticks first.
     */
    private void getcheck() {
        if (optionA.isChecked()) {
            im_a.setBackgroundResource(R.mipmap.ic_a_yes);
        } else {
            im_a.setBackgroundResource(R.mipmap.ic_a_no);
        }
        if (optionB.isChecked()) {
            im_b.setBackgroundResource(R.mipmap.ic_b_yes);
        } else {
            im_b.setBackgroundResource(R.mipmap.ic_b_no);
        }
        if (optionC.isChecked()) {
            im_c.setBackgroundResource(R.mipmap.ic_c_yes);
        } else {
            im_c.setBackgroundResource(R.mipmap.ic_c_no);
        }
        if (optionD.isChecked()) {
            im_d.setBackgroundResource(R.mipmap.ic_d_yes);
        } else {
            im_d.setBackgroundResource(R.mipmap.ic_d_no);
        }
        if (optionE.isChecked()) {
            im_e.setBackgroundResource(R.mipmap.ic_e_yes);
        } else {
            im_e.setBackgroundResource(R.mipmap.ic_e_no);
        }

    }

    /**
     * Copies the question at index into the views and syncs isShowDaAn and open with that
     * question's check flag; index must be valid for mInfo.
     */
    private void geTest(int index) {
        isShowDaAn = mInfo.get(index).getCheck();

        test_tit.setText(mInfo.get(index).getStContent());

        optionA.setText(mInfo.get(index).getStSelecta());
        optionB.setText(mInfo.get(index).getStSelectb());
        optionC.setText(mInfo.get(index).getStSelectc());
        optionD.setText(mInfo.get(index).getStSelectd());
        optionE.setText(mInfo.get(index).getStSelectE());

        true_anwer.setText(mInfo.get(index).getStAnswer());
        tv_hint.setText(mInfo.get(index).getStAnalysis());
        // me_anwer gets the stored answer here, and a later submit appends to this text.
        me_anwer.setText(mInfo.get(index).getAnwer());
        if (mInfo.get(index).getCheck()) {
            anwer_layout.setVisibility(View.VISIBLE);
            analysis_layout.setVisibility(View.VISIBLE);
            open = true;
            mInfo.get(index).setAnwer(mInfo.get(index).getAnwer());
            // Answered questions get a different submit text colour from the white used for
            // unanswered ones below.
            tv_anwer.setTextColor(0xFFA3B6CD);
            // Ticks are restored by searching the stored answer for each letter: 'A,C' re-ticks A
            // and C, and getcheck then paints their icons.
            if (mInfo.get(index).getAnwer().indexOf("A") != -1) {
                optionA.setChecked(true);
            }
            if (mInfo.get(index).getAnwer().indexOf("B") != -1) {
                optionB.setChecked(true);
            }
            if (mInfo.get(index).getAnwer().indexOf("C") != -1) {
                optionC.setChecked(true);
            }
            if (mInfo.get(index).getAnwer().indexOf("D") != -1) {
                optionD.setChecked(true);
            }
            if (mInfo.get(index).getAnwer().indexOf("E") != -1) {
                optionE.setChecked(true);
            }
            getcheck();
        } else {
            // Unanswered: all ticks are cleared and option taps may repaint icons again; the icons
            // themselves are not repainted here.
            optionA.setChecked(false);
            optionB.setChecked(false);
            optionC.setChecked(false);
            optionD.setChecked(false);
            optionE.setChecked(false);
            open = false;
            tv_anwer.setTextColor(Color.WHITE);
        }
    }


    /**
     * Requests the question list for classId; results arrive in onNext and failures in onError,
     * and both touch views.
     */
    public void getRight(Integer classId) {
        addSubscrebe(RetrofitHelperTwo.getInstance().sQuestions(classId,2)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new CommonSubscriber<BeanInfo<TestBean>>() {

                    private DataResultException mDataResultException;

                    @Override
                    public void onError(Throwable e) {
                        // Failures of type DataResultException show their own message; any other
                        // throwable shows its message and is logged. The try keeps an exception
                        // thrown while showing the toast inside this callback.
                        try {
                            if (e instanceof DataResultException) {
                                mDataResultException = (DataResultException) e;
                                showToast(mDataResultException.message);
                            } else {
                                showToast(e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(BeanInfo<TestBean> info) {

                        // Only a '200' code is handled; any other code leaves the screen unchanged
                        // and shows no message.
                        if (info.getCode().equals("200")) {
                            // A size of '0' or an empty list both count as no questions: the
                            // question area and bottom bar are hidden and the empty image is
                            // shown.
                            if(info.getSize().equals("0") ||info.getReturnObject().size()==0){
                                bottom_layout.setVisibility(View.GONE);
                                im_null.setVisibility(View.VISIBLE);
                                layout_top.setVisibility(View.GONE);
                               }else{
                                bottom_layout.setVisibility(View.VISIBLE);
                                im_null.setVisibility(View.GONE);
                                layout_top.setVisibility(View.VISIBLE);
                                // The response list replaces mInfo, so answers recorded on the
                                // previous list are dropped. currentIndex is used as it stands,
                                // which is 0 after restoreView.
                                mInfo = info.getReturnObject();
                                geTest(currentIndex);
                                test_tit.setText(info.getReturnObject().get(currentIndex).getStContent());
                                optionA.setText(info.getReturnObject().get(currentIndex).getStSelecta());
                                optionB.setText(info.getReturnObject().get(currentIndex).getStSelectb());
                                optionC.setText(info.getReturnObject().get(currentIndex).getStSelectc());
                                optionD.setText(info.getReturnObject().get(currentIndex).getStSelectd());
                                optionE.setText(info.getReturnObject().get(currentIndex).getStSelectE());

                                true_anwer.setText(info.getReturnObject().get(currentIndex).getStAnswer());
                                tv_hint.setText(info.getReturnObject().get(currentIndex).getStAnalysis());

                                // size is assigned only here, after the question has been shown;
                                // Integer.valueOf throws on a non-numeric size string.
                                size = Integer.valueOf(info.getSize());
                                tv_num.setText((currentIndex + 1) + "/" + size);
                            }


                        }
                    }
                }));
    }


    /**
     * Delivered on the main thread because the handler resets views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ParentIdEvent event) {
        // restoreView runs right after the request starts; onNext reads currentIndex when it runs,
        // so a response handled after the reset opens on the first question.
        getRight(SchoolActivity.classId);
        restoreView();
    }


    /**
     * Returns to question 0 with the answer panels hidden, the icons unselected, and the question
     * area and bottom bar hidden until onNext shows them again. isShowDaAn and the checkboxes are
     * left for geTest to set.
     */
    private void restoreView(){
        open = false;
        currentIndex = 0;
        anwer_layout.setVisibility(View.GONE);
        analysis_layout.setVisibility(View.GONE);
        im_a.setBackgroundResource(R.mipmap.ic_a_no);
        im_b.setBackgroundResource(R.mipmap.ic_b_no);
        im_c.setBackgroundResource(R.mipmap.ic_c_no);
        im_d.setBackgroundResource(R.mipmap.ic_d_no);
        im_e.setBackgroundResource(R.mipmap.ic_e_no);
        bottom_layout.setVisibility(View.GONE);
        layout_top.setVisibility(View.GONE);
        tv_anwer.setTextColor(Color.WHITE);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the subscriber that init registered, so events stop reaching a fragment
        // whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }
}
