/*
 * Holds one class catalogue entry as plain string fields with a getter and setter for each. No
 * field has a default or validation, so any getter can return null until its setter runs. Values
 * that look numeric, such as orderNum, studysum and level, are kept as strings, and a caller that
 * needs numbers must parse them and handle bad text. ClassMenuAdapter reads only the name, for its
 * row title.
 */
package pelnetro.vocationaleducation.ui.home.shareFile.entity;

public class ClassItemBean {
    private String id;
    private String parentId;
    private String name;
    private String catalognIntro;
    private String catalogState;
    private String catalogType;
    private String catalogIco;
    private String catalogSort;
    private String createTime;
    /**
     * Stored as text, so sorting by this value compares strings: "10" sorts before "9".
     */
    private String orderNum;
    private String delFlag;
    private String studysum;
    private String userId;
    private String isSyn;
    private String isStu;
    private String level;
    /**
     * A single string, not a collection; any list structure inside it must be parsed by the
     * caller.
     */
    private String lessionList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(String catalogType) {
        this.catalogType = catalogType;
    }

    public String getCatalogIco() {
        return catalogIco;
    }

    public void setCatalogIco(String catalogIco) {
        this.catalogIco = catalogIco;
    }

    public String getCatalogSort() {
        return catalogSort;
    }

    public void setCatalogSort(String catalogSort) {
        this.catalogSort = catalogSort;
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

    public String getStudysum() {
        return studysum;
    }

    public void setStudysum(String studysum) {
        this.studysum = studysum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsSyn() {
        return isSyn;
    }

    public void setIsSyn(String isSyn) {
        this.isSyn = isSyn;
    }

    public String getIsStu() {
        return isStu;
    }

    public void setIsStu(String isStu) {
        this.isStu = isStu;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLessionList() {
        return lessionList;
    }

    public void setLessionList(String lessionList) {
        this.lessionList = lessionList;
    }
}
