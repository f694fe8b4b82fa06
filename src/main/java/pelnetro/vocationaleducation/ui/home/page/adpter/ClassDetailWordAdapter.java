/*
 * Binds course document entries to rows with rName and a file-type icon picked from the extension
 * of rUrl. Only exact, case-sensitive matches for ppt, doc, docx and pdf get an icon.
 */
package pelnetro.vocationaleducation.ui.home.page.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;
import pelnetro.vocationaleducation.ui.home.page.bean.ClassDetailsBean;

public class ClassDetailWordAdapter extends BaseQuickAdapter<ClassDetailsBean.ReturnObjectBean.CoursePageBean.ListBeanXXX,
        BaseViewHolder> {

    public ClassDetailWordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassDetailsBean.ReturnObjectBean.CoursePageBean.ListBeanXXX item) {
        helper.setText(R.id.tv_title_name, item.getRName());

        String basename = item.getRUrl();
        String extName = "";
        // The extension is everything from the last dot, with no check for slashes. dir.v2/file
        // gives ".v2/file", which matches no icon, and a path with no dot gives an empty string.
        // rUrl must be non-null.
        extName = basename.lastIndexOf(".") < 0 ? "" : basename.substring(basename.lastIndexOf("."), basename.length());//截取到".jpg"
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
