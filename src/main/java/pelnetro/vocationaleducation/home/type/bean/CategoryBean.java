/*
 * Holds one catalog entry as a flat set of fields, with catalogs pointing to child entries of the
 * same type so categories form a tree; TypeItemAdater shows a parent's name and TypeRightAdapter
 * its children. Most fields have no setter, while a handful of setters and three constructors
 * write name, catalogId, freeFlag, payFlag, learning count, state and the boolean flags. Beside
 * the catalog fields it carries a second group (id, title, cover, url and the R-prefixed ones) and
 * a list of CategoryItemBean, each read through its own getter.
 */
package pelnetro.vocationaleducation.home.type.bean;

import java.util.List;

public class CategoryBean {
	/**
	 * Child categories; TypeItemAdater passes this list straight into TypeRightAdapter, so it must
	 * be non-null for any entry shown there.
	 */
	private List<CategoryBean> catalogs;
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
	private String delFlag;
	private String freeFlag;
	private String isRed;
	private String name;
	private int orderNum;
	private int parentId;
	private String payFlag;
	private int price;
	private String remark;
	private String searchValue;
	private int sort;
	private String state;
	private String studysum;
	private String tImage;
	private String tName;
	private String tSchool;
	private String updateBy;
	private String userId;
	private int vip;
	/**
	 * Package-private selection flag toggled through setSelect and read by isSelect; starts false.
	 */
	boolean isSelect;
	public void setCatalogId(int catalogId) {
		this.catalogId = catalogId;
	}

	public boolean isGroup() {
		return isGroup;
	}

	/**
	 * Sets only name, catalogId and istrueflag; every other field keeps its Java default (null, 0
	 * or false), so catalogs stays null.
	 */
	public CategoryBean(String name, int catalogId, boolean istrueflag){
		this.catalogId=catalogId;
		this.istrueflag=istrueflag;
		this.name=name;
    }
	/**
	 * Sets only name and freeFlag; catalogId stays 0 and catalogs stays null.
	 */
	public CategoryBean(String name, String freeFlag){
		this.freeFlag=freeFlag;
		this.name=name;
	}
	/**
	 * Sets only name and isGroup, the public field read by isGroup().
	 */
	public CategoryBean(String name, boolean isGroup ){
		this.isGroup=isGroup;
		this.name=name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public void setPayFlag(String payFlag){
		this.payFlag = payFlag;
	}

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Public, so callers can change it directly as well as through the constructor.
     */
    public boolean isGroup;
	public List<CategoryBean> getCatalogs(){
		return this.catalogs;
	}
	public String getCatalogBanner(){
		return this.catalogBanner;
	}
	public int getCatalogChapterNum(){
		return this.catalogChapterNum;
	}
	public String getCatalogCode(){
		return this.catalogCode;
	}
	public int getCatalogCurriculumNo(){
		return this.catalogCurriculumNo;
	}
	public String getCatalogIco(){
		return this.catalogIco;
	}
	public int getCatalogId(){
		return this.catalogId;
	}
	public String getCatalogIsfree(){
		return this.catalogIsfree;
	}
	public int getCatalogLearningNum(){
		return this.catalogLearningNum;
	}
	public int getCatalogLevel(){
		return this.catalogLevel;
	}
	public int getCatalogResoueceNo(){
		return this.catalogResoueceNo;
	}
	public int getCatalogScore(){
		return this.catalogScore;
	}
	public int getCatalogSmallclassNo(){
		return this.catalogSmallclassNo;
	}
	public int getCatalogSort(){
		return this.catalogSort;
	}
	public int getCatalogState(){
		return this.catalogState;
	}
	public int getCatalogStudentNo(){
		return this.catalogStudentNo;
	}
	public String getCatalogTeacherid(){
		return this.catalogTeacherid;
	}
	public String getCatalognIntro(){
		return this.catalognIntro;
	}
	public String getCreateBy(){
		return this.createBy;
	}
	public String getDelFlag(){
		return this.delFlag;
	}
	public String getFreeFlag(){
		return this.freeFlag;
	}
	public String getIsRed(){
		return this.isRed;
	}
	public boolean isIstrueflag() {
		return istrueflag;
	}

	public String getName() {
		return name;
	}


	public int getOrderNum(){
		return this.orderNum;
	}
	public int getParentId(){
		return this.parentId;
	}
	public String getPayFlag(){
		return this.payFlag;
	}
	public int getPrice(){
		return this.price;
	}
	public String getRemark(){
		return this.remark;
	}
	public String getSearchValue(){
		return this.searchValue;
	}

	public int getSort() {
		return sort;
	}

	public String getState(){
		return this.state;
	}
	public String getStudysum(){
		return this.studysum;
	}
	/**
	 * getTName and gettName further down both return the same tName field.
	 */
	public String getTImage(){
		return this.tImage;
	}
	public String getTName(){
		return this.tName;
	}
	public String getTSchool(){
		return this.tSchool;
	}
	public String getUpdateBy(){
		return this.updateBy;
	}
	public String getUserId(){
		return this.userId;
	}
	public int getVip(){
		return this.vip;
	}




		private String id;
		private int browsing;
		private String cover;
		private String url;
		private String title;
		private String isShouCang;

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

	/**
	 * Returns the R-prefixed fields, which nothing in this class assigns, so they stay null or 0
	 * unless filled from outside.
	 */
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

	public String gettName() {
		return tName;
	}

	public void setIsflag(boolean isflag) {
		this.isflag = isflag;
	}

	public boolean isIsflag() {
		return isflag;
	}

	public void setCatalogLearningNum(int catalogLearningNum) {
		this.catalogLearningNum = catalogLearningNum;
	}

	public void setCatalogState(int catalogState) {
		this.catalogState = catalogState;
	}

	/**
	 * Non-static inner class: each instance needs an enclosing CategoryBean, and its catalogId and
	 * isRed are its own fields, separate from the outer ones of the same name.
	 */
	public class CategoryItemBean{
		private String id;
		private String catalogCode;
		private String name;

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

		private String isRed;
		private int catalogId;

	}
	/**
	 * Flat list of CategoryItemBean entries returned by getList; nothing in this class assigns it.
	 */
	private List<CategoryItemBean> list;


	public String getRRemark() {
		return RRemark;
	}

	private String RUrl;
	private int RBrowsing;
	private String RName;
	private String RCatalogid;
	private String RRemark;
	/**
	 * Flag set only by the first constructor and read through isIstrueflag.
	 */
	private boolean istrueflag;

	/**
	 * Flag written only through setIsflag and read through isIsflag.
	 */
	private boolean isflag;
	public List<CategoryItemBean> getList() {
		return list;
	}
}
