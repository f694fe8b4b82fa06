/*
 * Holds one record whose fields are read through getters. Only seven string fields, from nickname
 * to telphone, can be set by the constructor, and a handful more through setters. Fields with only
 * a getter, such as title, browsing or startTime, are never assigned inside this class, so they
 * stay null or 0 unless filled from outside its methods. Flags such as isFree, delFlag and
 * isOverdue are strings, so callers must compare their text.
 */
package pelnetro.vocationaleducation.home.user.bean;

public class CouponBean {
    private String nickname;
    private String isTure;
    private String summary;
    private String livetype;
    private String livetype1;
    private String sex;//性别
    private String telphone;//电话
    /**
     * Distinct from createtime below, which differs only in case; getCreateTime and getCreatetime
     * return separate values.
     */
    private UserBean.CreateTimeBean createTime;


    public UserBean.CreateTimeBean getCreateTime() {
        return createTime;
    }

    /**
     * browsing, read, schoolId, classId and partakeNum are ints and default to 0, since no setter
     * or constructor here assigns them.
     */
    private int browsing;
    private String helpId;
    private int read;
    private int schoolId;
    private String title;
    private String content;
    private int currency;
    /**
     * isFree is text, not boolean; its getter returns null while it is unset.
     */
    private String isFree;
    private String userIco;
    private String userName;
    private String describes;
    private int classId;
    private int partakeNum;
    private String type;
    /**
     * startTime and endTime share the CreateTimeBean type used for both creation fields.
     */
    private UserBean.CreateTimeBean startTime;
    private UserBean.CreateTimeBean   endTime;
    private String url;
    private int id;
    private int yhCurrency;
    private String yhUserid;
    private int yhCatalogId;
    private String yhType;
    private int fullCurrency;
    /**
     * delFlag and isOverdue are also strings, stored exactly as given by their setters with no
     * checking.
     */
    private String delFlag;
    private String isOverdue;
    private String name;
    private UserBean.CreateTimeBean createtime;

    public UserBean.CreateTimeBean getCreatetime() {
        return createtime;
    }

    public UserBean.CreateTimeBean getStartTime() {
        return startTime;
    }

    public UserBean.CreateTimeBean getEndTime() {
        return endTime;
    }

    public int getBrowsing() {
        return browsing;
    }

    public String getType() {
        return type;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setIsTure(String isTure) {
        this.isTure = isTure;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Sets only the seven text fields named in its parameters; every other field keeps its
     * default, such as null for title and 0 for id.
     */
    public CouponBean(String nickname, String isTure,
                      String summary, String livetype,
                      String livetype1, String sex,
                      String telphone) {
        this.nickname = nickname;
        this.isTure = isTure;
        this.summary = summary;
        this.livetype = livetype;
        this.livetype1 = livetype1;
        this.sex = sex;
        this.telphone = telphone;
    }

    public void setLivetype(String livetype) {
        this.livetype = livetype;
    }

    public void setLivetype1(String livetype1) {
        this.livetype1 = livetype1;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getLivetype() {
        return livetype;
    }

    public String getLivetype1() {
        return livetype1;
    }

    public String getSex() {
        return sex;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getSummary() {
        return summary;
    }

    public String getIsTure() {
        return isTure;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUrl() {
        return url;
    }

    public String getHelpId() {
        return helpId;
    }

    public int getCurrency() {
        return currency;
    }

    public String getDescribes() {
        return describes;
    }

    public int getPartakeNum() {
        return partakeNum;
    }

    public int getClassId() {
        return classId;
    }

    public String getContent() {
        return content;
    }

    public int getRead() {
        return read;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * The Integer is unboxed into an int field, so passing null throws NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setYhCurrency(int yhCurrency) {
        this.yhCurrency = yhCurrency;
    }

    public void setYhUserid(String yhUserid) {
        this.yhUserid = yhUserid;
    }

    /**
     * Same unboxing as setId: null throws, and any other value is stored as an int.
     */
    public void setYhCatalogId(Integer yhCatalogId) {
        this.yhCatalogId = yhCatalogId;
    }

    public void setYhType(String yhType) {
        this.yhType = yhType;
    }

    public void setFullCurrency(int fullCurrency) {
        this.fullCurrency = fullCurrency;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setIsOverdue(String isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes the int field, so this never returns null; an unset id reads as 0.
     */
    public Integer getId() {
        return id;
    }

    public int getYhCurrency() {
        return yhCurrency;
    }

    public String getYhUserid() {
        return yhUserid;
    }

    /**
     * Never null; reads as 0 until setYhCatalogId stores a value.
     */
    public Integer getYhCatalogId() {
        return yhCatalogId;
    }

    public String getYhType() {
        return yhType;
    }

    public int getFullCurrency() {
        return fullCurrency;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public String getName() {
        return name;
    }


}
