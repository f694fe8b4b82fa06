/*
 * Wraps a list of CommentItemBean; the list is null until setList is called or it is filled
 * otherwise.
 */
package pelnetro.vocationaleducation.home.page.bean;

import java.util.List;

public class CommentBean {

    private List<CommentItemBean> list;

    public void setList(List<CommentItemBean> list) {
        this.list = list;
    }

    public List<CommentItemBean> getList() {
        return list;
    }
}
