/*
 * Pairs a top-level menu name with a list of menu entries of type T.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class ListOneInfo<T> {
    private String oneMenuName;
    private List<T> menu;

    public String getOneMenuName() {
        return oneMenuName;
    }

    public List<T> getMenu() {
        return menu;
    }
}
