/*
 * Holds one catalog entry's values as plain fields with getters and setters that copy values in
 * and out directly. Only toString does more: it joins the fields into one readable line for
 * logging or debugging. The three t-prefixed fields each have two accessor pairs with different
 * capitalisation, and both pairs reach the same field. Numeric fields are primitive int and
 * default to 0, string and object fields default to null, and no method checks or converts any
 * value.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class HomeDetailBean {


    /**
     * Each catalog-prefixed int field (chapter number, level, score, sort, state and so on) reads
     * as 0 until set, so 0 can't be told apart from "never set".
     */
    private String catalogBanner;
    private int catalogChapterNum;
    private String catalogCode;
    private int catalogCurriculumNo;
    private String catalogIco;
    private int catalogId;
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
    /**
     * createTime is typed Object, so it can hold any value type; a reader must check the runtime
     * type before casting, and toString prints it through string concatenation, so a null prints
     * as "null".
     */
    private Object createTime;
    private String delFlag;
    private String freeFlag;

    /**
     * RUrl is declared below these accessors, which Java allows for fields. RUrl is also the only
     * field that toString leaves out, so its value never shows up in that output.
     */
    public String getRUrl() {
        return RUrl;
    }

    public void setRUrl(String RUrl) {
        this.RUrl = RUrl;
    }

    /**
     * Capitalised field name; getRUrl and setRUrl are its only access path.
     */
    private String RUrl;
    private String isRed;


    /**
     * gettImage/settImage and the later getTImage/setTImage all act on the same tImage field, so a
     * value written through one pair is read back through the other.
     */
    public String gettImage() {
        return tImage;
    }

    public void settImage(String tImage) {
        this.tImage = tImage;
    }

    /**
     * Same shared-field situation as tImage: gettName and getTName both return the one tName
     * field.
     */
    public String gettName() {
        return tName;
    }

    public void settName(String tName) {
        this.tName = tName;
    }

    /**
     * gettSchool and getTSchool both read the single tSchool field, so either name works.
     */
    public String gettSchool() {
        return tSchool;
    }

    public void settSchool(String tSchool) {
        this.tSchool = tSchool;
    }


    /**
     * Primitive boolean, so it is false until set; its getter follows the boolean form
     * isIstrueflag rather than getIstrueflag.
     */
    private boolean istrueflag;
    private String name;
    private int orderNum;
    /**
     * Holds a ParamsBean, a nested class with no members, so the object carries no data of its
     * own; it is null until setParams runs.
     */
    private ParamsBean params;
    private int parentId;
    private String payFlag;
    /**
     * price is an int, so it holds whole numbers only and reads as 0 until set.
     */
    private int price;
    private String remark;
    private String searchValue;
    private int sort;
    private String state;
    /**
     * studysum is stored as a String, so callers must parse it before any numeric use.
     */
    private String studysum;
    private String tImage;
    private String tName;
    private String tSchool;
    private String updateBy;
    /**
     * updateTime is an Object just like createTime, so the same type check before casting applies.
     */
    private Object updateTime;
    private String userId;
    private int vip;

    /**
     * The accessors for id come before the field itself; id is printed last by toString, after
     * vip.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public String getCatalogBanner() {
        return catalogBanner;
    }

    public void setCatalogBanner(String catalogBanner) {
        this.catalogBanner = catalogBanner;
    }

    public int getCatalogChapterNum() {
        return catalogChapterNum;
    }

    public void setCatalogChapterNum(int catalogChapterNum) {
        this.catalogChapterNum = catalogChapterNum;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public int getCatalogCurriculumNo() {
        return catalogCurriculumNo;
    }

    public void setCatalogCurriculumNo(int catalogCurriculumNo) {
        this.catalogCurriculumNo = catalogCurriculumNo;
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

    public int getCatalogLevel() {
        return catalogLevel;
    }

    public void setCatalogLevel(int catalogLevel) {
        this.catalogLevel = catalogLevel;
    }

    public int getCatalogResoueceNo() {
        return catalogResoueceNo;
    }

    public void setCatalogResoueceNo(int catalogResoueceNo) {
        this.catalogResoueceNo = catalogResoueceNo;
    }

    public int getCatalogScore() {
        return catalogScore;
    }

    public void setCatalogScore(int catalogScore) {
        this.catalogScore = catalogScore;
    }

    public int getCatalogSmallclassNo() {
        return catalogSmallclassNo;
    }

    public void setCatalogSmallclassNo(int catalogSmallclassNo) {
        this.catalogSmallclassNo = catalogSmallclassNo;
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

    public int getCatalogStudentNo() {
        return catalogStudentNo;
    }

    public void setCatalogStudentNo(int catalogStudentNo) {
        this.catalogStudentNo = catalogStudentNo;
    }

    public String getCatalogTeacherid() {
        return catalogTeacherid;
    }

    public void setCatalogTeacherid(String catalogTeacherid) {
        this.catalogTeacherid = catalogTeacherid;
    }

    public String getCatalognIntro() {
        return catalognIntro;
    }

    public void setCatalognIntro(String catalognIntro) {
        this.catalognIntro = catalognIntro;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * Returns the stored Object as it is; any conversion to a date or number is up to the caller.
     */
    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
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

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returns the same ParamsBean instance that was stored, not a copy, so changes made through
     * the returned object are seen by this bean.
     */
    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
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

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStudysum() {
        return studysum;
    }

    public void setStudysum(String studysum) {
        this.studysum = studysum;
    }

    /**
     * Second accessor pair for tImage, matching gettImage/settImage.
     */
    public String getTImage() {
        return tImage;
    }

    public void setTImage(String tImage) {
        this.tImage = tImage;
    }

    /**
     * Second accessor pair for tName, matching gettName/settName.
     */
    public String getTName() {
        return tName;
    }

    public void setTName(String tName) {
        this.tName = tName;
    }

    /**
     * Second accessor pair for tSchool, matching gettSchool/settSchool.
     */
    public String getTSchool() {
        return tSchool;
    }

    public void setTSchool(String tSchool) {
        this.tSchool = tSchool;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Builds one line by concatenation: String fields are wrapped in single quotes, and ints,
     * booleans and Objects are written bare. For example, name "A" with price 0 gives ", name='A'"
     * and ", price=0", while a null name gives "name='null'". Fields appear in a fixed order that
     * ends with id, and RUrl is not included, so any new field must be added to this string by
     * hand.
     */
    @Override
    public String toString() {
        return "HomeDetailBean{" +
                "catalogBanner='" + catalogBanner + '\'' +
                ", catalogChapterNum=" + catalogChapterNum +
                ", catalogCode='" + catalogCode + '\'' +
                ", catalogCurriculumNo=" + catalogCurriculumNo +
                ", catalogIco='" + catalogIco + '\'' +
                ", catalogId=" + catalogId +
                ", catalogIsfree='" + catalogIsfree + '\'' +
                ", catalogLearningNum=" + catalogLearningNum +
                ", catalogLevel=" + catalogLevel +
                ", catalogResoueceNo=" + catalogResoueceNo +
                ", catalogScore=" + catalogScore +
                ", catalogSmallclassNo=" + catalogSmallclassNo +
                ", catalogSort=" + catalogSort +
                ", catalogState=" + catalogState +
                ", catalogStudentNo=" + catalogStudentNo +
                ", catalogTeacherid='" + catalogTeacherid + '\'' +
                ", catalognIntro='" + catalognIntro + '\'' +
                ", createBy='" + createBy + '\'' +
                ", createTime=" + createTime +
                ", delFlag='" + delFlag + '\'' +
                ", freeFlag='" + freeFlag + '\'' +
                ", isRed='" + isRed + '\'' +
                ", istrueflag=" + istrueflag +
                ", name='" + name + '\'' +
                ", orderNum=" + orderNum +
                ", params=" + params +
                ", parentId=" + parentId +
                ", payFlag='" + payFlag + '\'' +
                ", price=" + price +
                ", remark='" + remark + '\'' +
                ", searchValue='" + searchValue + '\'' +
                ", sort=" + sort +
                ", state='" + state + '\'' +
                ", studysum='" + studysum + '\'' +
                ", tImage='" + tImage + '\'' +
                ", tName='" + tName + '\'' +
                ", tSchool='" + tSchool + '\'' +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime=" + updateTime +
                ", userId='" + userId + '\'' +
                ", vip=" + vip +
                ", id=" + id +
                '}';
    }

    /**
     * Declares no fields or methods, so its toString is Object's default: the class name plus a
     * hash code. That text is what appears after "params=" in the enclosing toString whenever
     * params is set.
     */
    public static class ParamsBean {
    }
}
