/*
 * Holds one resource record as mutable fields, each with a getter and setter and no logic, so
 * values come back exactly as set. Several fields are typed Object and return whatever was
 * assigned, so callers must check or cast them before use. Three pairs of names differ only by
 * letter case: rurl and rUrl, rname and rName, and rcatalogid and rCatalogid. Each pair is two
 * separate fields, and setting one leaves the other untouched.
 */
package pelnetro.vocationaleducation.entity;

public class FlashInfo {

    /**
     * A String, while threeUrl and flashUrl below are Object; the three are stored independently.
     */
    private String flash;
    private String resIco;
    private String rurl;
    /**
     * Separate from rCatalogid; both default to 0 when unset.
     */
    private int rcatalogid;
    private String rname;
    /**
     * Object-typed, so getRbrowsing returns whatever instance was stored, or null; no conversion
     * to a number or string happens here.
     */
    private Object rbrowsing;
    private Object rsize;
    private Object rremark;
    private Object rcreateuser;
    private String rnumber;
    private Object ruploadtime;
    private Object rstate;
    /**
     * Differs from rname only by case. getRName and getRname reach different fields, so code must
     * call the accessor for the field the source actually filled.
     */
    private String rName;
    private String rUrl;
    private int rCatalogid;
    /**
     * An unset id reads as 0.
     */
    private int id;
    private Object threeUrl;
    private Object flashUrl;
    private String createTime;
    /**
     * Object here, whereas ListThreeInfo and ListTwoInfo type delFlag as String.
     */
    private Object delFlag;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Object getThreeUrl() {
        return threeUrl;
    }

    public void setThreeUrl(Object threeUrl) {
        this.threeUrl = threeUrl;
    }

    public Object getFlashUrl() {
        return flashUrl;
    }

    public void setFlashUrl(Object flashUrl) {
        this.flashUrl = flashUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(Object delFlag) {
        this.delFlag = delFlag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlash() {
        return flash;
    }

    public void setFlash(String flash) {
        this.flash = flash;
    }

    public String getResIco() {
        return resIco;
    }

    public void setResIco(String resIco) {
        this.resIco = resIco;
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

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public Object getRbrowsing() {
        return rbrowsing;
    }

    public void setRbrowsing(Object rbrowsing) {
        this.rbrowsing = rbrowsing;
    }

    public Object getRsize() {
        return rsize;
    }

    public void setRsize(Object rsize) {
        this.rsize = rsize;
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

    public String getRnumber() {
        return rnumber;
    }

    public void setRnumber(String rnumber) {
        this.rnumber = rnumber;
    }

    public Object getRuploadtime() {
        return ruploadtime;
    }

    public void setRuploadtime(Object ruploadtime) {
        this.ruploadtime = ruploadtime;
    }

    public Object getRstate() {
        return rstate;
    }

    public void setRstate(Object rstate) {
        this.rstate = rstate;
    }

    /**
     * Returns rName, not rname; the two getter names differ only in the case of the second letter.
     */
    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
    }

    public String getRUrl() {
        return rUrl;
    }

    public void setRUrl(String rUrl) {
        this.rUrl = rUrl;
    }

    public int getRCatalogid() {
        return rCatalogid;
    }

    public void setRCatalogid(int rCatalogid) {
        this.rCatalogid = rCatalogid;
    }
}
