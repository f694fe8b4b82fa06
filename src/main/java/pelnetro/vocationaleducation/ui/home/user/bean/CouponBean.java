/*
 * Carries one flat record of 35 fields (times, counters, identifiers, user details and a group of
 * yh-prefixed values) and has no logic beyond accessors. Each field has a getter and a setter that
 * read or write it directly, so nothing is validated, copied or derived. The only constructor
 * takes seven strings, so every other field starts at null or 0 until its setter runs. id and
 * yhCatalogId are int fields exposed through Integer getters, and each has both an int and an
 * Integer setter.
 */
package pelnetro.vocationaleducation.ui.home.user.bean;

public class CouponBean {

    /**
     * createTime : {"date":20,"day":2,"hours":9,"minutes":48,"month":11,"seconds":0,"time":1545270480000,"timezoneOffset":-480,"year":118}
     * createtime : {"date":20,"day":2,"hours":9,"minutes":48,"month":11,"seconds":0,"time":1545270480000,"timezoneOffset":-480,"year":118}
     * startTime : {"date":18,"day":4,"hours":4,"minutes":0,"month":11,"seconds":0,"time":1545076800000,"timezoneOffset":-480,"year":118}
     * endTime : {"date":11,"day":2,"hours":4,"minutes":0,"month":12,"seconds":0,"time":1547150400000,"timezoneOffset":-480,"year":119}
     * currency : 0
     * yhCatalogId : 0
     * browsing : 39
     * type : 1
     * isFree : 1
     * id : 1
     */

    private UserBean.CreateTimeBean createTime;
    /**
     * createtime is a separate field from createTime, and the two names differ only in the case of
     * one letter. getCreatetime and setCreatetime touch only this field, so setting one never sets
     * the other. The sample above carries both keys with the same object.
     */
    private UserBean.CreateTimeBean createtime;
    /**
     * startTime and endTime use the same UserBean.CreateTimeBean type as the two creation fields.
     * In the sample each is a nested object with keys such as date, hours and time, not a single
     * number.
     */
    private UserBean.CreateTimeBean startTime;
    private UserBean.CreateTimeBean endTime;
    private String helpId;
    /**
     * currency, partakeNum, classId, read and schoolId are ints, so an unset value reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int currency;
    private String describes;
    private int partakeNum;
    private int classId;
    private String content;
    private int read;
    private int schoolId;
    private String title;
    private String userName;


    public UserBean.CreateTimeBean getCreateTime() {
        return createTime;
    }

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

    /**
     * The sample shows type and isFree as 1, but both are String fields, so a test against them
     * compares text such as "1", not the int 1.
     */
    public String getType() {
        return type;
    }

    public String getIsFree() {
        return isFree;
    }

    /**
     * Field declarations are spread between the methods. Java lets a method use a field declared
     * further down, so this order has no effect on behaviour.
     */
    private int yhCurrency;
    private int browsing;
    private String type;
    private String isFree;
    private String nickname;
    private String isTure;
    private String summary;
    private String livetype;
    private String livetype1;
    private String sex;
    private String telphone;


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
     * Because this is the only constructor, new CouponBean() with no arguments does not compile;
     * each of the seven values may be null. The other 28 fields keep their defaults: null for
     * strings and objects, 0 for ints.
     */
    public CouponBean(String nickname, String isTure, String summary, String livetype, String livetype1, String sex, String telphone) {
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
     * id is stored as a primitive int although its getter returns Integer. Autoboxing means getId
     * never returns null and returns 0 before any setter runs.
     */
    private int id;
    private int yhCatalogId;
    private String yhType;
    private int fullCurrency;
    private String delFlag;
    private String isOverdue;
    private String name;

    /**
     * This overload takes an Integer and unboxes it into the int field, so a null argument throws
     * NullPointerException. A call with an int literal such as setId(5) picks setId(int) instead;
     * both store the same value.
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
     * This follows the same pairing as setId: the Integer overload unboxes its argument, so null
     * throws NullPointerException, while setYhCatalogId(int) below takes a primitive directly.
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
     * The int field is boxed on each call, so the result is never null, and an unset field yields
     * 0.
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

    public void setId(int id) {
        this.id = id;
    }

    private String yhUserid;



    public void setStartTime(UserBean.CreateTimeBean startTime) {
        this.startTime = startTime;
    }

    public void setCreatetime(UserBean.CreateTimeBean createtime) {
        this.createtime = createtime;
    }

    public void setCreateTime(UserBean.CreateTimeBean createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(UserBean.CreateTimeBean endTime) {
        this.endTime = endTime;
    }

    public void setYhCatalogId(int yhCatalogId) {
        this.yhCatalogId = yhCatalogId;
    }

    public void setBrowsing(int browsing) {
        this.browsing = browsing;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    private String url;



    public String getUserIco() {
        return userIco;
    }

    public void setUserIco(String userIco) {
        this.userIco = userIco;
    }

    private String userIco;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDescribes(String describes) {
        this.describes = describes;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setPartakeNum(int partakeNum) {
        this.partakeNum = partakeNum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
