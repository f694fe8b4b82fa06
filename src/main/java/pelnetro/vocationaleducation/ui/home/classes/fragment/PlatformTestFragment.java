/*
 * Hosts four child fragments in a ViewPager beneath four radio buttons, where checking a button
 * moves the pager to the matching page and highlights that button's text. init calls getViewPager,
 * which first installs a FragmentPagerAdapter over the child fragment manager and then sets the
 * checked-change listener. Only the radio group drives the pager, because no page-change listener
 * updates the buttons.
 */
package pelnetro.vocationaleducation.ui.home.classes.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.classes.base.BaseFragment2;

public class PlatformTestFragment extends BaseFragment2 {
    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;
    @BindView(R.id.btn3)
    RadioButton btn3;
    @BindView(R.id.btn4)
    RadioButton btn4;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.viewpager)
    ViewPager pager;
    Unbinder unbinder;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_platform_test;
    }

    @Override
    public void init() {
        getViewPager();
    }

    @OnClick ({})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void getViewPager() {
        // A limit of 3 keeps all four pages alive: the current page plus up to three on each side
        // covers indexes 0 to 3 from any position.
        pager.setOffscreenPageLimit(3);
        // getChildFragmentManager scopes the page fragments to this fragment. FragmentPagerAdapter
        // calls getItem only when that manager holds no fragment for a position.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 follow the order of btn1 to btn4 in the listener below. Because
                // getCount returns 4, the adapter never asks for a position outside that range, so
                // the final null is not reached.
                switch (position) {
                    case 0:
                        return new RadioFragment();
                    case 1:
                        return new MoreFragment();
                    case 2:
                        return new JudgeFragment();
                    case 3:
                        return new SubjectFragment();
                }
                return null;
            }

            @Override
            public int getCount() {
                return 4;
            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case moves the pager and paints the checked button white and the other
                // three blue_3da. For example, checking btn3 shows page 2 with only btn3 white.
                // Adding a button means extending every case.
                switch (checkedId) {
                    case R.id.btn1:
                        pager.setCurrentItem(0);
                        btn1.setTextColor(getResources().getColor(R.color.white));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.blue_3da));
                        break;
                    case R.id.btn2:
                        pager.setCurrentItem(1);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.white));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.blue_3da));

                        break;
                    case R.id.btn3:
                        pager.setCurrentItem(2);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.white));
                        btn4.setTextColor(getResources().getColor(R.color.blue_3da));
                        break;
                    case R.id.btn4:
                        pager.setCurrentItem(3);
                        btn1.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn2.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn3.setTextColor(getResources().getColor(R.color.blue_3da));
                        btn4.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
            }
        });
    }

}
