/*
 * Shows read-only verification details that arrive entirely through Intent extras, with no network
 * call. toActivity stores six strings, and init writes them into five text views; two of the
 * strings are combined into one line. The back button closes the screen.
 */
package pelnetro.vocationaleducation.ui.home.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.base.BaseActivity;

public class informationActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sax)
    TextView mTvSax;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_jieshao)
    TextView mTvJieshao;

    /**
     * The parameter order differs from the putExtra order, but only the keys matter. init must
     * read these same six keys.
     */
    public static void toActivity(Context context,String jieshao,String phone,String name,String type,String spiner,String type2) {
        Intent intent=new Intent(context,informationActivity.class);
        intent.putExtra("jieshao",jieshao);
        intent.putExtra("phone",phone);
        intent.putExtra("name",name);
        intent.putExtra("spiner",spiner);
        intent.putExtra("type2",type2);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    public void init() {
        mTitle.setText("认证信息");
        String type = getIntent().getStringExtra("type");
        String jieshao = getIntent().getStringExtra("jieshao");
        String phone = getIntent().getStringExtra("phone");
        String name = getIntent().getStringExtra("name");
        String type2 = getIntent().getStringExtra("type2");
        String spiner = getIntent().getStringExtra("spiner");
       // A missing extra comes back as null, and string concatenation then shows the literal text
       // "null", for example "直播简介：null".
       mTvJieshao.setText("直播简介："+jieshao);
       mTvName.setText(name);
       mTvPhone.setText(phone);
       // The two extras are joined with an arrow; for example, "A" and "B" show as "A->B".
       mTvType.setText(spiner+"->"+type2);
       // Only the exact string "1" shows "女"; any other value, null included, shows "男". Calling
       // equals on the literal keeps a missing extra from throwing.
       mTvSax.setText("1".equals(type) ? "女" : "男");
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
