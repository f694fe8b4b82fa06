/*
 * Pairs two CategoryBean lists, small and Big, exposed through getters only; nothing here assigns
 * them.
 */
package pelnetro.vocationaleducation.home.type.bean;

import java.util.List;

public class TypeBean{
    private List<CategoryBean> small;

    private List<CategoryBean> Big;
    public List<CategoryBean> getSmall() {
        return small;
    }

    public List<CategoryBean> getBig() {
        return Big;
    }
}
