/*
 * Binds file names to document rows. Each row shows the full name as its title and an icon chosen
 * from the name's extension, and the icon is left blank for extensions it does not know.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import pelnetro.vocationaleducation.R;

public class FileWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FileWordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_title_name, item);
        // file extension, empty when the name has none
        int dotIndex = item.lastIndexOf(".");
        // The last dot wins, so "notes.v2.pdf" gives ".pdf", and "readme" gives "".
        String substring = dotIndex >= 0 ? item.substring(dotIndex, item.length()) : "";
        // The icon is cleared before matching because rows are recycled. Without this, an
        // unmatched name would keep the previous row's icon.
        helper.setImageResource(R.id.ic_res_type, 0);
        // Matching is exact and case-sensitive: ".PDF" or ".pptx" match none of these checks and
        // leave the icon cleared.
        if (substring.equals(".ppt")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_ppt);
        }
        if (substring.equals(".docx")||substring.equals(".doc")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_word);
        }
        if (substring.equals(".pdf")) {
            helper.setImageResource(R.id.ic_res_type, R.mipmap.ic_pdf);
        }
    }
}
