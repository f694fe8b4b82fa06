/*
 * Carries two CategoryBean lists, small and Big, with getters only; each getter returns the stored
 * list itself.
 */
package pelnetro.vocationaleducation.ui.home.type.bean;

import java.util.List;

public class TypeBean {
    private List<CategoryBean> small;

    public List<CategoryBean> getSmall() {
        return small;
    }

    public List<CategoryBean> getBig() {
        return Big;
    }

    private List<CategoryBean> Big;

}
