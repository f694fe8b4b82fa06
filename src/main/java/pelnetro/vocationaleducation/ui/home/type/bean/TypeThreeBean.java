/*
 * Maps the courses under a third-level category, each with a name, icon, numeric catalog id and
 * banner. The id is an int here, while StyleInfo keeps a catalog id as a string, so moving between
 * them needs a parse or a conversion to string.
 */
package pelnetro.vocationaleducation.ui.home.type.bean;

import java.util.List;

/**
 * 三级分类下的课程
 */
public class TypeThreeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String catalogIco;
        private int catalogId;
        private String catalogBanner;

        public String getName() {
            return name;
        }

        public String getCatalogIco() {
            return catalogIco;
        }

        public int getCatalogId() {
            return catalogId;
        }

        public String getCatalogBanner() {
            return catalogBanner;
        }
    }
}
