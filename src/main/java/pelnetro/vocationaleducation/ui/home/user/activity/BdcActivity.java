/*
 * Shows an applicant's details passed in as Intent extras: toActivity packs six values, and init
 * reads them back under the same keys and fills the text views. The two category names are shown
 * joined by "->", and the int extra picks between two labels: 1 gives the first, and any other
 * value, including a missing extra, gives the second.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class BdcActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sax)
    TextView mTvSax;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_jieshao)
    TextView mTvJieshao;

    /**
     * These keys must match the ones init reads; anchorGender travels as an int and the other five
     * as strings.
     */
    public static void toActivity(Context mActivity, String anchorDesc, String anchorPhone, String anchorName,int anchorGender,String catalogName,String name2){
        Intent intent = new Intent(mActivity,BdcActivity.class);
        intent.putExtra("jieshao",anchorDesc);
        intent.putExtra("phone",anchorPhone);
        intent.putExtra("name",anchorName);
        intent.putExtra("spiner",catalogName);
        intent.putExtra("type2", name2);
        intent.putExtra("type",anchorGender);
        mActivity.startActivity(intent);
    }
    @Override
    public void init() {
        mTitle.setText("认证信息");
        int type = getIntent().getIntExtra("type",0);
        String jieshao = getIntent().getStringExtra("jieshao");
        String phone = getIntent().getStringExtra("phone");
        String name = getIntent().getStringExtra("name");
        String name2 = getIntent().getStringExtra("type2");
        String name1 = getIntent().getStringExtra("spiner");
        // A missing extra is joined as the text "null", and the same applies to either category
        // name below.
        mTvJieshao.setText("直播简介："+jieshao);
        mTvName.setText(name);
        mTvPhone.setText(phone);
        mTvType.setText(name1 + "->" + name2);
        if (type == 1){
            mTvSax.setText("女");
        } else {
            mTvSax.setText("男");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.bdc;
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
