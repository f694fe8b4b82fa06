/*
 * Holds one flat record plus a list of items of a caller-chosen type, behind get/set pairs with no
 * logic or validation. The type parameter T is used only by resources, so the other fields are the
 * same whatever T is. Int fields such as id, parentId, catalogState, catalogSort and price default
 * to 0; String and Object fields default to null. No field is computed from another, so related
 * values such as the three time strings can disagree if only one is set.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

/**
 * T is fixed by whoever declares or creates the instance and only constrains the element type of
 * resources.
 */
public class VideoInfo<T> {

    private int id;
    private int parentId;
    private int catalogMenuId;
    private String catalogCode;
    private String catalogName;
    /**
     * The accessors keep this spelling, getCatalognIntro and setCatalognIntro, so a lookup by
     * property name must use catalognIntro.
     */
    private String catalognIntro;
    private int catalogState;
    private String catalogIco;
    private String catalogUrl;
    private int catalogSort;
    private String catalogRemark;
    /**
     * Like createTime and simpleCreateTime below, kept as text and never parsed; setting one time
     * string leaves the other two as they were.
     */
    private String updateTime;
    private String createTime;
    private String simpleCreateTime;
    private Object orderNum;
    private String delFlag;
    /**
     * An int, so it holds whole numbers only and reads as 0 when never set.
     */
    private int price;
    private Object catalogType;
    /**
     * Separate from catalogIsfree below; one is Object, the other String, and setting either
     * leaves the other unchanged.
     */
    private Object freeFlag;
    /**
     * Kept as text, so counting or comparing needs parsing first.
     */
    private String studysum;
    private String catalogIsfree;
    private String catalogTeacherid;
    private Object teacherName;
    private Object teacherIntro;
    /**
     * Null until setResources runs; holds whatever list reference the caller passes in.
     */
    private List<T> resources;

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

    public int getCatalogMenuId() {
        return catalogMenuId;
    }

    public void setCatalogMenuId(int catalogMenuId) {
        this.catalogMenuId = catalogMenuId;
    }

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalognIntro() {
        return catalognIntro;
    }

    public void setCatalognIntro(String catalognIntro) {
        this.catalognIntro = catalognIntro;
    }

    public int getCatalogState() {
        return catalogState;
    }

    public void setCatalogState(int catalogState) {
        this.catalogState = catalogState;
    }

    public String getCatalogIco() {
        return catalogIco;
    }

    public void setCatalogIco(String catalogIco) {
        this.catalogIco = catalogIco;
    }

    public String getCatalogUrl() {
        return catalogUrl;
    }

    public void setCatalogUrl(String catalogUrl) {
        this.catalogUrl = catalogUrl;
    }

    public int getCatalogSort() {
        return catalogSort;
    }

    public void setCatalogSort(int catalogSort) {
        this.catalogSort = catalogSort;
    }

    public String getCatalogRemark() {
        return catalogRemark;
    }

    public void setCatalogRemark(String catalogRemark) {
        this.catalogRemark = catalogRemark;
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

    public String getSimpleCreateTime() {
        return simpleCreateTime;
    }

    public void setSimpleCreateTime(String simpleCreateTime) {
        this.simpleCreateTime = simpleCreateTime;
    }

    public Object getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Object orderNum) {
        this.orderNum = orderNum;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public Object getCatalogType() {
        return catalogType;
    }

    public void setCatalogType(Object catalogType) {
        this.catalogType = catalogType;
    }

    public Object getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(Object freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getStudysum() {
        return studysum;
    }

    public void setStudysum(String studysum) {
        this.studysum = studysum;
    }

    public String getCatalogIsfree() {
        return catalogIsfree;
    }

    public void setCatalogIsfree(String catalogIsfree) {
        this.catalogIsfree = catalogIsfree;
    }

    public String getCatalogTeacherid() {
        return catalogTeacherid;
    }

    public void setCatalogTeacherid(String catalogTeacherid) {
        this.catalogTeacherid = catalogTeacherid;
    }

    public Object getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(Object teacherName) {
        this.teacherName = teacherName;
    }

    public Object getTeacherIntro() {
        return teacherIntro;
    }

    public void setTeacherIntro(Object teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean's contents; returns null if setResources was never called.
     */
    public List<T> getResources() {
        return resources;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show through
     * getResources.
     */
    public void setResources(List<T> resources) {
        this.resources = resources;
    }
}
