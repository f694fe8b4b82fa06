/*
 * Holds one catalog entry: ids, titles, teacher, cover and link strings, counters, several flags,
 * a flat list of CategoryItemBean items and a list of child CategoryBean nodes, so entries can
 * form a tree. Most fields have only a getter, a few have setters, and three argument constructors
 * each fill a small set of fields for entries built by hand, such as a named node with a catalog
 * id, a free flag or a group flag. The class implements Serializable.
 */
package pelnetro.vocationaleducation.ui.home.type.bean;

import java.io.Serializable;
import java.util.List;

public class CategoryBean implements Serializable {
    private String id;
    private int parentId;
    private String title;

    private String tImage;
    private String tName;
    private String tSchool;
    private String name;
    private int browsing;
    private String cover;
    private String url;
    /**
     * Holds instances of the inner CategoryItemBean class, so each item is bound to an enclosing
     * CategoryBean; getList returns this same list object, so a caller's edits change this bean.
     */
    private List<CategoryItemBean> list;
    /**
     * isflag and istrueflag are separate booleans, both false by default; setIsflag changes only
     * isflag and setIstrueflag changes only istrueflag.
     */
    private boolean isflag;
    /**
     * Package-private rather than private, so classes in this package can read or write it without
     * setSelect; it defaults to false.
     */
    boolean isSelect;
    private int catalogId;
    private boolean istrueflag;
    /**
     * Initialised here, so getRName returns a non-null String unless setRName is given null.
     */
    private String RName="";
    private String isShouCang, studysum;
    private String RCatalogid;
    private String RUrl;
    private int RBrowsing;
    private String RRemark;
    /**
     * Child nodes of the same type, which lets entries nest to any depth; no constructor or method
     * here assigns it, so it stays null and callers iterating getCatalogs() must check for null
     * first.
     */
    private List<CategoryBean> catalogs;

    public void setIstrueflag(boolean istrueflag) {
        this.istrueflag = istrueflag;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    /**
     * Sets only name, catalogId and istrueflag; every other field keeps its Java default of null,
     * 0 or false, apart from RName's initial value.
     */
    public CategoryBean(String name, int catalogId, boolean istrueflag) {
        this.catalogId = catalogId;
        this.istrueflag = istrueflag;
        this.name = name;
    }

    public CategoryBean() {
    }

    /**
     * Sets only name and freeFlag, so getFreeFlag returns exactly the string passed here and
     * getCatalogId returns 0.
     */
    public CategoryBean(String name, String freeFlag) {

        this.freeFlag = freeFlag;
        this.name = name;
    }

    /**
     * 名字list 是否可折叠
     *
     * @param name
     * @param isGroup
     */
    public CategoryBean(String name, boolean isGroup) {
        this.isGroup = isGroup;
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String payFlag;

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Non-static inner class: creating one needs an enclosing CategoryBean, as in outer.new
     * CategoryItemBean(), and it has only getters, so nothing in this class assigns its five
     * fields.
     */
    public class CategoryItemBean {
        private String id;
        private int catalogId;
        private String catalogCode;
        private String name;
        private String isRed;

        public String getIsRed() {
            return isRed;
        }

        public String getId() {
            return id;
        }

        public String getCatalogCode() {
            return catalogCode;
        }

        public String getName() {
            return name;
        }

        public int getCatalogId() {
            return catalogId;
        }
    }

    public String getId() {
        return id;
    }

    public String getIsShouCang() {
        return isShouCang;
    }

    public int getBrowsing() {
        return browsing;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getRName() {
        return RName;
    }

    public String getRCatalogid() {
        return RCatalogid;
    }

    public String getRUrl() {
        return RUrl;
    }

    public int getRBrowsing() {
        return RBrowsing;
    }

    /**
     * Reads the same tName field as getTName, so both return the same value.
     */
    public String gettName() {
        return tName;
    }

    public void setIsflag(boolean isflag) {
        this.isflag = isflag;
    }

    public boolean isIsflag() {
        return isflag;
    }

    /**
     * Stored as given with no range check, so a negative count is kept.
     */
    public void setCatalogLearningNum(int catalogLearningNum) {
        this.catalogLearningNum = catalogLearningNum;
    }

    public void setCatalogState(int catalogState) {
        this.catalogState = catalogState;
    }

    public List<CategoryItemBean> getList() {
        return list;
    }

    public String getRRemark() {
        return RRemark;
    }

    /**
     * Returns the stored reference, not a copy, so a caller adding to it changes this bean's
     * children.
     */
    public List<CategoryBean> getCatalogs() {
        return catalogs;
    }

    /**
     * Public and set by the (name, isGroup) constructor; there is no setter, so any later change
     * writes the field directly, and isGroup() reads it back.
     */
    public boolean isGroup;

    private String catalogBanner;
    private int catalogChapterNum;
    private String catalogCode;
    private int catalogCurriculumNo;
    private String catalogIco;
    private String catalogIsfree;
    private int catalogLearningNum;
    private int catalogLevel;
    private int catalogResoueceNo;
    private int catalogScore;
    private int catalogSmallclassNo;
    private int catalogSort;
    private int catalogState;
    private int catalogStudentNo;
    private String catalogTeacherid;
    private String catalognIntro;
    private String createBy;
    private String createTime;
    private String delFlag;
    private String freeFlag;

    public String getCatalogBanner() {
        return catalogBanner;
    }

    public int getCatalogChapterNum() {
        return catalogChapterNum;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public int getCatalogCurriculumNo() {
        return catalogCurriculumNo;
    }

    public String getCatalogIco() {
        return catalogIco;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public String getCatalogIsfree() {
        return catalogIsfree;
    }

    public int getCatalogLearningNum() {
        return catalogLearningNum;
    }

    public int getCatalogLevel() {
        return catalogLevel;
    }

    public int getCatalogResoueceNo() {
        return catalogResoueceNo;
    }

    public int getCatalogScore() {
        return catalogScore;
    }

    public int getCatalogSmallclassNo() {
        return catalogSmallclassNo;
    }

    public int getCatalogSort() {
        return catalogSort;
    }

    public int getCatalogState() {
        return catalogState;
    }

    public int getCatalogStudentNo() {
        return catalogStudentNo;
    }

    public String getCatalogTeacherid() {
        return catalogTeacherid;
    }

    public String getCatalognIntro() {
        return catalognIntro;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    /**
     * Reads this class's own isRed field, which is separate from the isRed field of each
     * CategoryItemBean.
     */
    public String getIsRed() {
        return isRed;
    }

    public boolean isIstrueflag() {
        return istrueflag;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public int getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public int getSort() {
        return sort;
    }

    public String getState() {
        return state;
    }

    public String getStudysum() {
        return studysum;
    }

    public String getTImage() {
        return tImage;
    }

    public String getTName() {
        return tName;
    }

    public String getTSchool() {
        return tSchool;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUserId() {
        return userId;
    }

    public int getVip() {
        return vip;
    }

    public String getCreateTime() {
        return createTime;
    }

    private String isRed;
    private String updateBy;
    private int orderNum;
    private int price;
    private String searchValue;
    private String userId;
    private int vip;
    private String remark;
    private String state;
    private int sort;

    /**
     * Replaces the initial value; passing null makes getRName return null.
     */
    public void setRName(String RName) {
        this.RName = RName;
    }

    public void setRBrowsing(int RBrowsing) {
        this.RBrowsing = RBrowsing;
    }

}
