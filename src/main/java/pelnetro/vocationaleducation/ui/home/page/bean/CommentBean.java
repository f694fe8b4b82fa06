/*
 * Wraps one list of CommentItemBean; the setter keeps the caller's list reference rather than a
 * copy.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class CommentBean {
    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

    public List<CommentItemBean> getList() {
        return list;
    }

    private List<CommentItemBean> list;

}
