/*
 * Holds one sub-catalog record in which every value is kept as a String, counts, ids, prices and
 * flags included. Each field has a plain getter and setter that store and return the reference
 * unchanged, with no parsing or checks, so an unset field reads null. Unlike CategoryBean it does
 * not implement Serializable and has no nested list, since children is a single String. Callers
 * that compare or compute with these values must convert them first.
 */
package pelnetro.vocationaleducation.ui.home.type.bean;

public class TypeSubBean {
    private String catalogCode;

    private String name;

    /**
     * A String here, while CategoryBean and TypeClassBean hold catalogId as an int; to compare,
     * use Integer.parseInt(getCatalogId()), which turns "5" into 5 and throws
     * NumberFormatException on null or non-numeric text.
     */
    private String catalogId;

    /**
     * Kept apart from parentCatalogId and parentName; setting one never updates the others.
     */
    private String parentId;

    private String catalogBanner;

    private String catalognIntro;

    /**
     * catalogState is an int in CategoryBean; here any text is accepted, including null.
     */
    private String catalogState;

    private String catalogIco;

    private String catalogCurriculumNo;

    private String catalogSmallclassNo;

    private String catalogResoueceNo;

    private String catalogStudentNo;

    private String remark;

    private String catalogLearningNum;

    private String catalogChapterNum;

    private String catalogScore;

    private String catalogSort;

    private String catalogLevel;

    private String catalogIsfree;

    private String catalogTeacherid;

    /**
     * Timestamps are plain strings; their format is whatever the caller stores, and nothing here
     * parses or orders them.
     */
    private String updateTime;

    private String createTime;

    private String orderNum;

    private String delFlag;

    private String isRed;

    private String payFlag;

    private String userId;

    private String state;

    /**
     * Text form of a flag that is boolean in TypeClassBean; Boolean.parseBoolean turns "true" in
     * any letter case into true and every other value, null included, into false.
     */
    private String istrueflag;

    /**
     * price is an int in CategoryBean; a value such as "12" must be parsed before arithmetic, and
     * non-numeric text makes Integer.parseInt throw.
     */
    private String price;

    private String vip;

    private String sort;

    private String freeFlag;

    private String studysum;

    /**
     * A single String rather than a List, so this bean holds no nested child objects, unlike
     * CategoryBean.getCatalogs().
     */
    private String children;

    private String flash;

    private String threeD;

    private String oneJi;

    private String twoJi;

    private String hide;

    private String teacherName;

    private String teacherIntro;

    private String labelList;

    /**
     * Separate from the singular catalogId; setCatalogIds does not touch it, and the getter
     * returns the string exactly as set.
     */
    private String catalogIds;

    private String parentCatalogId;

    private String parentCatalogName;

    /**
     * These are lower-case spellings of the fields CategoryBean calls tName, tImage and tSchool,
     * so here they are read with getTname, getTimage and getTschool.
     */
    private String tname;
    private String timage;
    private String tschool;

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Separate from parentCatalogName; the two are set and read independently.
     */
    private String parentName;

    public String getCatalogCode() {
        return catalogCode;
    }
    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getCatalogId() {
        return catalogId;
    }
    /**
     * Stores the text as given, so "05" keeps its leading zero and string equality with "5" fails,
     * even though both parse to 5.
     */
    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }
    public String getParentId() {
        return parentId;
    }
    /**
     * No check is made that the value matches an existing catalog or differs from catalogId.
     */
    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
    public String getCatalogBanner() {
        return catalogBanner;
    }
    public void setCatalogBanner(String catalogBanner) {
        this.catalogBanner = catalogBanner;
    }
    public String getCatalognIntro() {
        return catalognIntro;
    }
    public void setCatalognIntro(String catalognIntro) {
        this.catalognIntro = catalognIntro;
    }
    public String getCatalogState() {
        return catalogState;
    }
    public void setCatalogState(String catalogState) {
        this.catalogState = catalogState;
    }
    public String getCatalogIco() {
        return catalogIco;
    }
    public void setCatalogIco(String catalogIco) {
        this.catalogIco = catalogIco;
    }
    public String getCatalogCurriculumNo() {
        return catalogCurriculumNo;
    }
    public void setCatalogCurriculumNo(String catalogCurriculumNo) {
        this.catalogCurriculumNo = catalogCurriculumNo;
    }
    public String getCatalogSmallclassNo() {
        return catalogSmallclassNo;
    }
    public void setCatalogSmallclassNo(String catalogSmallclassNo) {
        this.catalogSmallclassNo = catalogSmallclassNo;
    }
    public String getCatalogResoueceNo() {
        return catalogResoueceNo;
    }
    public void setCatalogResoueceNo(String catalogResoueceNo) {
        this.catalogResoueceNo = catalogResoueceNo;
    }
    public String getCatalogStudentNo() {
        return catalogStudentNo;
    }
    public void setCatalogStudentNo(String catalogStudentNo) {
        this.catalogStudentNo = catalogStudentNo;
    }
    public String getRemark() {
        return remark;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getCatalogLearningNum() {
        return catalogLearningNum;
    }
    /**
     * Counts such as learning and chapter numbers are stored as text and must be parsed before
     * summing; joining "3" and "4" as Strings gives "34", not 7.
     */
    public void setCatalogLearningNum(String catalogLearningNum) {
        this.catalogLearningNum = catalogLearningNum;
    }
    public String getCatalogChapterNum() {
        return catalogChapterNum;
    }
    public void setCatalogChapterNum(String catalogChapterNum) {
        this.catalogChapterNum = catalogChapterNum;
    }
    public String getCatalogScore() {
        return catalogScore;
    }
    public void setCatalogScore(String catalogScore) {
        this.catalogScore = catalogScore;
    }
    public String getCatalogSort() {
        return catalogSort;
    }
    public void setCatalogSort(String catalogSort) {
        this.catalogSort = catalogSort;
    }
    public String getCatalogLevel() {
        return catalogLevel;
    }
    public void setCatalogLevel(String catalogLevel) {
        this.catalogLevel = catalogLevel;
    }
    public String getCatalogIsfree() {
        return catalogIsfree;
    }
    /**
     * catalogIsfree and freeFlag are distinct fields with independent setters; setting one leaves
     * the other unchanged.
     */
    public void setCatalogIsfree(String catalogIsfree) {
        this.catalogIsfree = catalogIsfree;
    }
    public String getCatalogTeacherid() {
        return catalogTeacherid;
    }
    public void setCatalogTeacherid(String catalogTeacherid) {
        this.catalogTeacherid = catalogTeacherid;
    }
    public String getUpdateTime() {
        return updateTime;
    }
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
    public String getCreateTime() {
        return createTime;
    }
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
    public String getOrderNum() {
        return orderNum;
    }
    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
    public String getDelFlag() {
        return delFlag;
    }
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }
    public String getIsRed() {
        return isRed;
    }
    public void setIsRed(String isRed) {
        this.isRed = isRed;
    }
    public String getPayFlag() {
        return payFlag;
    }
    /**
     * payFlag is a String in both this bean and CategoryBean, so it can be copied across without
     * conversion.
     */
    public void setPayFlag(String payFlag) {
        this.payFlag = payFlag;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getState() {
        return state;
    }
    public void setState(String state) {
        this.state = state;
    }
    public String getIstrueflag() {
        return istrueflag;
    }
    public void setIstrueflag(String istrueflag) {
        this.istrueflag = istrueflag;
    }
    public String getPrice() {
        return price;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public String getVip() {
        return vip;
    }
    /**
     * vip is an int in CategoryBean; convert with Integer.parseInt before comparing, so "1" gives
     * 1.
     */
    public void setVip(String vip) {
        this.vip = vip;
    }
    public String getSort() {
        return sort;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public String getFreeFlag() {
        return freeFlag;
    }
    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }
    public String getStudysum() {
        return studysum;
    }
    public void setStudysum(String studysum) {
        this.studysum = studysum;
    }
    public String getChildren() {
        return children;
    }
    public void setChildren(String children) {
        this.children = children;
    }
    public String getFlash() {
        return flash;
    }
    public void setFlash(String flash) {
        this.flash = flash;
    }
    public String getThreeD() {
        return threeD;
    }
    public void setThreeD(String threeD) {
        this.threeD = threeD;
    }
    public String getOneJi() {
        return oneJi;
    }
    /**
     * oneJi and twoJi are independent strings; setting one leaves the other unchanged.
     */
    public void setOneJi(String oneJi) {
        this.oneJi = oneJi;
    }
    public String getTwoJi() {
        return twoJi;
    }
    public void setTwoJi(String twoJi) {
        this.twoJi = twoJi;
    }
    public String getHide() {
        return hide;
    }
    /**
     * hide is text, not a boolean, and a value such as "false" is still non-null, so readers must
     * compare its content rather than test for null.
     */
    public void setHide(String hide) {
        this.hide = hide;
    }
    public String getTeacherName() {
        return teacherName;
    }
    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
    public String getTeacherIntro() {
        return teacherIntro;
    }
    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }
    public String getLabelList() {
        return labelList;
    }
    /**
     * labelList is one String, not a List; nothing here splits it into separate labels.
     */
    public void setLabelList(String labelList) {
        this.labelList = labelList;
    }
    public String getCatalogIds() {
        return catalogIds;
    }
    public void setCatalogIds(String catalogIds) {
        this.catalogIds = catalogIds;
    }
    public String getParentCatalogId() {
        return parentCatalogId;
    }
    /**
     * Independent of parentId; the two may hold different values, and neither setter updates the
     * other.
     */
    public void setParentCatalogId(String parentCatalogId) {
        this.parentCatalogId = parentCatalogId;
    }
    public String getParentCatalogName() {
        return parentCatalogName;
    }
    public void setParentCatalogName(String parentCatalogName) {
        this.parentCatalogName = parentCatalogName;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTimage() {
        return timage;
    }

    public void setTimage(String timage) {
        this.timage = timage;
    }

    public String getTschool() {
        return tschool;
    }

    /**
     * Each of the three teacher setters stores its argument as given, null included.
     */
    public void setTschool(String tschool) {
        this.tschool = tschool;
    }
}
