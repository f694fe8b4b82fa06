/*
 * Holds a flat record of text, int and Object values behind get/set pairs with no logic or
 * validation. Only id and rcatalogid are int, defaulting to 0; every other field defaults to null.
 * Object-typed fields accept any value and return it uncast, so readers must know what type the
 * writer stored. No field is derived from another: each setter changes only its own field.
 */
package pelnetro.vocationaleducation.entity;

public class VedioInfo {

    private int id;
    private String resIco;
    private String createTime;
    /**
     * Independent of createTime: setting one never fills in or updates the other, so they can
     * disagree.
     */
    private Object createTimeString;
    private String delFlag;
    private String type;
    private String isStu;
    private String synch;
    /**
     * Typed Object, like classList below, so any list or other value is stored as the reference
     * given, with no copy.
     */
    private Object resourceIdList;
    private Object classList;
    /**
     * Declared String, yet getFlash returns it as Object while setFlash takes a String, so callers
     * reading it must cast back to String.
     */
    private String flash;
    private String rnumber;
    private Object rbrowsing;
    private String rname;
    private String rurl;
    /**
     * The only int among the r-prefixed fields, so it reads as 0 when unset rather than null,
     * unlike its Object-typed neighbours.
     */
    private int rcatalogid;
    private Object rstate;
    private Object rremark;
    private Object rcreateuser;
    private Object ruploadtime;
    private Object rsize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResIco() {
        return resIco;
    }

    public void setResIco(String resIco) {
        this.resIco = resIco;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getCreateTimeString() {
        return createTimeString;
    }

    public void setCreateTimeString(Object createTimeString) {
        this.createTimeString = createTimeString;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsStu() {
        return isStu;
    }

    public void setIsStu(String isStu) {
        this.isStu = isStu;
    }

    public String getSynch() {
        return synch;
    }

    public void setSynch(String synch) {
        this.synch = synch;
    }

    public Object getResourceIdList() {
        return resourceIdList;
    }

    public void setResourceIdList(Object resourceIdList) {
        this.resourceIdList = resourceIdList;
    }

    public Object getClassList() {
        return classList;
    }

    public void setClassList(Object classList) {
        this.classList = classList;
    }

    /**
     * Return type is Object though the field is a String; the value itself is unchanged.
     */
    public Object getFlash() {
        return flash;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public String getRnumber() {
        return rnumber;
    }

    public void setRnumber(String rnumber) {
        this.rnumber = rnumber;
    }

    public Object getRbrowsing() {
        return rbrowsing;
    }

    public void setRbrowsing(Object rbrowsing) {
        this.rbrowsing = rbrowsing;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRurl() {
        return rurl;
    }

    public void setRurl(String rurl) {
        this.rurl = rurl;
    }

    public int getRcatalogid() {
        return rcatalogid;
    }

    public void setRcatalogid(int rcatalogid) {
        this.rcatalogid = rcatalogid;
    }

    public Object getRstate() {
        return rstate;
    }

    public void setRstate(Object rstate) {
        this.rstate = rstate;
    }

    public Object getRremark() {
        return rremark;
    }

    public void setRremark(Object rremark) {
        this.rremark = rremark;
    }

    public Object getRcreateuser() {
        return rcreateuser;
    }

    public void setRcreateuser(Object rcreateuser) {
        this.rcreateuser = rcreateuser;
    }

    public Object getRuploadtime() {
        return ruploadtime;
    }

    public void setRuploadtime(Object ruploadtime) {
        this.ruploadtime = ruploadtime;
    }

    public Object getRsize() {
        return rsize;
    }

    public void setRsize(Object rsize) {
        this.rsize = rsize;
    }
}
