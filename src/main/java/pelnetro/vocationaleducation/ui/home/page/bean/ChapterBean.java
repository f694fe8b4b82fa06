/*
 * Read-mostly record for a chapter or resource; its threeD and flash paths are appended to a base
 * prefix by VirtualTeachAdapter, and resources nests further ChapterBean entries to form a tree.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class ChapterBean {

    private String cover;
    private int browsing;
    private long createTime;
    private String type;
    private String name;
    private String userId;
    private String title;
    private int id;
    private String rRemark;
    private int catalogId;
    private String url;

    /**
     * Returned unchanged; VirtualTeachAdapter concatenates it after its prefix, so a null value
     * becomes the text null in the address.
     */
    public String getThreeD() {
        return threeD;
    }

    public String getFlash() {
        return flash;
    }

    private String threeD;
    private String flash;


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

    public long getCreateTime() {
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

    /**
     * Only rName and rUrl have setters; every other field here is read through a getter alone.
     */
    private String rName;
    private String rUrl;
    /**
     * Child entries of the same type; walking the tree means calling getResources again on each
     * child.
     */
    private List<ChapterBean> resources;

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
}
