/*
 * Describes a catalog entry with title, url, creation time, browsing count and media fields. It
 * nests further ChapterBean objects under resources, so entries can form a tree. Only rName and
 * rUrl have setters; every other field has just a getter. Those fields can only be filled by means
 * that write private fields directly, such as reflection.
 */
package pelnetro.vocationaleducation.home.page.bean;

import java.util.List;

public class ChapterBean {


    private int id;
    private int catalogId;
    private String title;
    private String url;
    private HelpItemBean.CreateTimeBean createTime;
    private String userId;
    private String type;
    private String name;
    private int browsing;
    private String cover;
    private String flash;
    private String rRemark;
    private String threeD;
    /**
     * Same type as the enclosing class, so each entry may hold child entries; the field is null
     * unless filled, so check it before iterating.
     */
    private List<ChapterBean> resources;






    public String getThreeD() {
        return threeD;
    }

    public String getFlash() {
        return flash;
    }

    public String getrRemark() {
        return rRemark;
    }

    public String getCover() {
        return cover;
    }

    public int getBrowsing() {
        return browsing;
    }

    public int getId() {
        return id;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public HelpItemBean.CreateTimeBean getCreateTime() {
        return createTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<ChapterBean> getResources() {
        return resources;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public void setrUrl(String rUrl) {
        this.rUrl = rUrl;
    }

    public String getrName() {
        return rName;
    }

    public String getrUrl() {
        return rUrl;
    }

    /**
     * Declared after the accessors that use them; Java resolves fields by name regardless of
     * position, so this order has no effect.
     */
    private String rName;
    private String rUrl;
}
