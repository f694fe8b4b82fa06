/*
 * Carries a user's profile as mutable String fields with plain getters and setters and no logic.
 * It is Serializable because LoginUserBean stores one in its serialized state, so a non-null value
 * here must serialize along with it. Unlike BindInfo, id, schoolId and classId are Strings here,
 * and code, token and newSysPassword exist only in this class.
 */
package pelnetro.vocationaleducation.entity;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java derives one from the class shape. Adding, removing or
 * retyping members changes it, and a LoginUserBean file saved earlier then fails to deserialize.
 */
public class PersonalInfoBean implements Serializable {
    private String id;
    private String sysPhone;
    private String sysPassword;
    private String createTime;
    private String sysRelname;
    private String sysIco;
    private String sysState;
    private String sysAddress;
    private String sysType;
    /**
     * A String, so an empty or non-numeric value is stored as is; turning it into BindInfo's int
     * needs parsing that can throw NumberFormatException.
     */
    private String schoolId;
    private String sysSex;
    private String sysAge;
    private String logins;
    private String classId;
    /**
     * Held alongside sysPassword as an independent field; nothing here copies one into the other.
     */
    private String newSysPassword;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    private String code;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Separate from LoginUserBean's own token field; setting one does not update the other.
     */
    private String token;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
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

    public String getLogins() {
        return logins;
    }

    public void setLogins(String logins) {
        this.logins = logins;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getNewSysPassword() {
        return newSysPassword;
    }

    public void setNewSysPassword(String newSysPassword) {
        this.newSysPassword = newSysPassword;
    }
}
