/*
 * Wraps a single list of HelpItemBean entries that can only be read.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class HelpListBean {

    /**
     * There is no setter or constructor, so in plain Java this stays null unless something writes
     * the field directly.
     */
    private List<HelpItemBean> list;

    public List<HelpItemBean> getList() {
        return list;
    }
}
