/*
 * Generic holder for two lists of one element type T, catalogLives and catalogLivesPart; both
 * start null, and the accessors pass the list references through unchanged.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class StyleBean<T> {

    private List<T> catalogLives;
    private List<T> catalogLivesPart;

    public List<T> getCatalogLives() {
        return catalogLives;
    }

    public void setCatalogLives(List<T> catalogLives) {
        this.catalogLives = catalogLives;
    }

    public List<T> getCatalogLivesPart() {
        return catalogLivesPart;
    }

    public void setCatalogLivesPart(List<T> catalogLivesPart) {
        this.catalogLivesPart = catalogLivesPart;
    }

}
