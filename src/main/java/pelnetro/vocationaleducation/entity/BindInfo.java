/*
 * Carries one account record as mutable fields, each with a getter and setter. Nothing is
 * computed, validated or persisted here, so every getter returns exactly what its setter last
 * stored, or the Java default when it was never set. The numeric identifiers are ints and the rest
 * are Strings. PersonalInfoBean keeps id, schoolId and classId as Strings instead, so moving
 * values between the two classes needs explicit conversion.
 */
package pelnetro.vocationaleducation.entity;

public class BindInfo {

    /**
     * As an int, an unset id reads as 0, so a real id of 0 cannot be told apart from a missing
     * one.
     */
    private int id;
    private String sysPhone;
    private String sysPassword;
    /**
     * Kept as plain text; this class does no date parsing or format check.
     */
    private String createTime;
    private String sysRelname;
    private String sysIco;
    private String sysState;
    private String sysAddress;
    private String sysType;
    /**
     * Like id and classId, this defaults to 0. PersonalInfoBean holds the same name as a String,
     * so copying across needs Integer.parseInt or String.valueOf.
     */
    private int schoolId;
    private String sysSex;
    private String sysAge;
    private int classId;
    private String logins;
    /**
     * Exists here but has no counterpart in PersonalInfoBean.
     */
    private String openId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSysPhone() {
        return sysPhone;
    }

    public void setSysPhone(String sysPhone) {
        this.sysPhone = sysPhone;
    }

    public String getSysPassword() {
        return sysPassword;
    }

    public void setSysPassword(String sysPassword) {
        this.sysPassword = sysPassword;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSysRelname() {
        return sysRelname;
    }

    public void setSysRelname(String sysRelname) {
        this.sysRelname = sysRelname;
    }

    public String getSysIco() {
        return sysIco;
    }

    public void setSysIco(String sysIco) {
        this.sysIco = sysIco;
    }

    public String getSysState() {
        return sysState;
    }

    public void setSysState(String sysState) {
        this.sysState = sysState;
    }

    public String getSysAddress() {
        return sysAddress;
    }

    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public String getSysType() {
        return sysType;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSysSex() {
        return sysSex;
    }

    public void setSysSex(String sysSex) {
        this.sysSex = sysSex;
    }

    public String getSysAge() {
        return sysAge;
    }

    public void setSysAge(String sysAge) {
        this.sysAge = sysAge;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getLogins() {
        return logins;
    }

    public void setLogins(String logins) {
        this.logins = logins;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
