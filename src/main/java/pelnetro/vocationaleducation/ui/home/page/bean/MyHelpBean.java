/*
 * Wraps a single read-only list of MyHelpItemBean entries.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class MyHelpBean {

    /**
     * There is no setter or constructor, so this stays null unless the field is written directly.
     */
    private List<MyHelpItemBean> list;

    public List<MyHelpItemBean> getList() {
        return list;
    }
}
