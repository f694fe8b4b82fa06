/*
 * Binds courseware entries to rows that show rName and a file-type icon chosen from the extension
 * of rUrl. ppt, doc or docx, and pdf each get their own icon. Any other extension leaves the icon
 * empty, since it is cleared before the checks.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;

//课件
public class ClassDetailKejianAdapter extends BaseQuickAdapter<ClassDetailsBean.ReturnObjectBean.WordPageBean.ListBean,
        BaseViewHolder> {

    public ClassDetailKejianAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean.ReturnObjectBean.WordPageBean.ListBean item) {
        helper.setText(R.id.tv_title_name, item.getRName());
        String basename = item.getRUrl();
        String extName = "";
        int dot = basename.lastIndexOf(".");
        // An extension counts only when the last dot comes after the last slash. files/a.ppt gives
        // ".ppt", but v1.0/readme gives none. A name with neither dot nor slash compares -1 with
        // -1 and also gives none.
        if (dot > basename.lastIndexOf("/")) {
            extName = basename.substring(dot, basename.length());//截取到".jpg"
        }
        ((ImageView) helper.getView(R.id.ic_res_type)).setImageDrawable(null);
        if (extName.equals(".ppt")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_ppt);
        }
        if (extName.equals(".docx") || extName.equals(".doc")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_word);
        }
        if (extName.equals(".pdf")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_pdf);
        }
    }
}
