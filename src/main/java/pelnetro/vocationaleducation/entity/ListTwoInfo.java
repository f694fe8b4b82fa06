/*
 * Holds one catalog node whose threeMenu is a typed list of T, the only use of the type parameter.
 * The other fields match ListThreeInfo: they are mutable with plain getters and setters, Object
 * fields are returned as stored, ints default to 0 and the rest to null. No method computes,
 * validates or copies anything, so the object simply reflects its last assignments.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class ListTwoInfo<T> {

    private int id;
    /**
     * Defaults to 0 when unset; no method ties it to any other node.
     */
    private int parentId;
    private String name;
    private Object catalognIntro;
    private Object catalogState;
    private Object catalogType;
    private Object catalogIco;
    /**
     * catalogSort and orderNum are independent ints; nothing here sorts by them.
     */
    private int catalogSort;
    private Object createTime;
    private int orderNum;
    /**
     * A String, so comparisons on it must be textual; FlashInfo types its delFlag as Object.
     */
    private String delFlag;
    private Object studysum;
    private Object userId;
    /**
     * children is Object while threeMenu is List<T>, so only threeMenu gives element types without
     * a cast.
     */
    private Object children;
    /**
     * isSyn and isStu are Strings, so any yes/no reading of them needs a text comparison.
     */
    private String isSyn;
    private String isStu;
    private Object sctList;
    private Object scList;
    private Object idlist;
    /**
     * The setter stores the caller's list reference, not a copy, so later changes to that list
     * show through getThreeMenu. The field stays null until set.
     */
    private List<T> threeMenu;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getCatalognIntro() {
        return catalognIntro;
    }

    public void setCatalognIntro(Object catalognIntro) {
        this.catalognIntro = catalognIntro;
    }

    public Object getCatalogState() {
        return catalogState;
    }

    public void setCatalogState(Object catalogState) {
        this.catalogState = catalogState;
    }

    public Object getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(Object catalogType) {
        this.catalogType = catalogType;
    }

    public Object getCatalogIco() {
        return catalogIco;
    }

    public void setCatalogIco(Object catalogIco) {
        this.catalogIco = catalogIco;
    }

    public int getCatalogSort() {
        return catalogSort;
    }

    public void setCatalogSort(int catalogSort) {
        this.catalogSort = catalogSort;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Object getStudysum() {
        return studysum;
    }

    public void setStudysum(Object studysum) {
        this.studysum = studysum;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getChildren() {
        return children;
    }

    public void setChildren(Object children) {
        this.children = children;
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

    public Object getSctList() {
        return sctList;
    }

    public void setSctList(Object sctList) {
        this.sctList = sctList;
    }

    public Object getScList() {
        return scList;
    }

    public void setScList(Object scList) {
        this.scList = scList;
    }

    public Object getIdlist() {
        return idlist;
    }

    public void setIdlist(Object idlist) {
        this.idlist = idlist;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's contents.
     */
    public List<T> getThreeMenu() {
        return threeMenu;
    }

    public void setThreeMenu(List<T> threeMenu) {
        this.threeMenu = threeMenu;
    }
}
