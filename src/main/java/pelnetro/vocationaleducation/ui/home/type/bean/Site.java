/*
 * Pairs a type number, a catalog id and a name with a list of CategoryBean catalogs; type has only
 * a getter, while the other three have both setters and getters.
 */
package pelnetro.vocationaleducation.ui.home.type.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 站点对象 site
 */
public class Site implements Serializable {
    private int type;
    private int catalogId;
    private String name;

    private List<CategoryBean> catalogs;

    public int getType() {
        return type;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getName() {
        return name;
    }

    public List<CategoryBean> getCatalogs() {
        return catalogs;
    }

    /**
     * Keeps the passed list itself, so later edits to it show through getCatalogs.
     */
    public void setCatalogs(List<CategoryBean> catalogs) {
        this.catalogs = catalogs;
    }
}
