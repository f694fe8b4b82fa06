/*
 * Plain record describing one catalog entry with its display assets, flags, ordering values, price
 * and child list; it has no logic, and each private field is exposed through a matching getter and
 * setter.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

import java.util.List;

public class CataLogDetailBean {

    /**
     * Banner and icon are stored as strings; nothing here checks their form.
     */
    private String catalogBanner;
    private String catalogCode;
    private String catalogIco;
    /**
     * catalogId and parentId are int, so an unset value reads as 0, which a caller cannot tell
     * apart from a real zero.
     */
    private int catalogId;
    /**
     * Free status is kept in two string fields, catalogIsfree and freeFlag, each set
     * independently; neither is derived from price.
     */
    private String catalogIsfree;
    private int catalogLearningNum;
    /**
     * catalogSort and sort are separate int ordering values; sorting a list by one ignores the
     * other.
     */
    private int catalogSort;
    private int catalogState;
    private String catalognIntro;
    /**
     * Times are held as long numbers with no unit or time zone fixed by this class.
     */
    private long createTime;
    private String delFlag;
    private String freeFlag;
    private String isRed;
    /**
     * The only boolean flag; its getter follows the is-prefix form, giving isIstrueflag.
     */
    private boolean istrueflag;
    private String name;
    private int parentId;
    /**
     * price is int while vip is double, so mixing them in arithmetic promotes the result to
     * double.
     */
    private int price;
    private String remark;
    private int sort;
    /**
     * studysum is a string while catalogLearningNum is an int; the two are set separately.
     */
    private String studysum;
    private long updateTime;
    private double vip;
    /**
     * Wildcard list: the setter accepts a list of any element type, and elements come out of the
     * getter only as Object.
     */
    private List<?> catalogs;

    public String getCatalogBanner() {
        return catalogBanner;
    }

    public void setCatalogBanner(String catalogBanner) {
        this.catalogBanner = catalogBanner;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogIco() {
        return catalogIco;
    }

    public void setCatalogIco(String catalogIco) {
        this.catalogIco = catalogIco;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getCatalogIsfree() {
        return catalogIsfree;
    }

    public void setCatalogIsfree(String catalogIsfree) {
        this.catalogIsfree = catalogIsfree;
    }

    public int getCatalogLearningNum() {
        return catalogLearningNum;
    }

    public void setCatalogLearningNum(int catalogLearningNum) {
        this.catalogLearningNum = catalogLearningNum;
    }

    public int getCatalogSort() {
        return catalogSort;
    }

    public void setCatalogSort(int catalogSort) {
        this.catalogSort = catalogSort;
    }

    public int getCatalogState() {
        return catalogState;
    }

    public void setCatalogState(int catalogState) {
        this.catalogState = catalogState;
    }

    public String getCatalognIntro() {
        return catalognIntro;
    }

    public void setCatalognIntro(String catalognIntro) {
        this.catalognIntro = catalognIntro;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getIsRed() {
        return isRed;
    }

    public void setIsRed(String isRed) {
        this.isRed = isRed;
    }

    public boolean isIstrueflag() {
        return istrueflag;
    }

    public void setIstrueflag(boolean istrueflag) {
        this.istrueflag = istrueflag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStudysum() {
        return studysum;
    }

    public void setStudysum(String studysum) {
        this.studysum = studysum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getVip() {
        return vip;
    }

    public void setVip(double vip) {
        this.vip = vip;
    }

    public List<?> getCatalogs() {
        return catalogs;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getCatalogs.
     */
    public void setCatalogs(List<?> catalogs) {
        this.catalogs = catalogs;
    }
}
