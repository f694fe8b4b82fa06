/*
 * Holds one help entry's values. Everything is read-only except isAdopt, which has a setter so its
 * value can be changed after the object is built. The other fields have no setters or constructor,
 * so they keep their defaults unless written directly.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class MyHelpItemBean {


    private HelpItemBean.CreateTimeBean createTime;
    /**
     * id and helpId are Integer, not int, so they can be null; unboxing a null one into an int
     * throws a NullPointerException.
     */
    private Integer id;
    private String imanage;
    private String isAdopt;
    private String isTure;
    private String name;
    private String resourcesId;
    private String summary;
    private String type;
    private String userId;
    /**
     * url and rUrl are separate fields with no link between them, read through getUrl and getrUrl.
     */
    private String url;
    private Integer helpId;
    private String rUrl;
    private String rName;

    public String getImanage() {
        return imanage;
    }

    public Integer getId() {
        return id;
    }

    public String getResourcesId() {
        return resourcesId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSummary() {
        return summary;
    }

    public String getType() {
        return type;
    }

    public String getIsTure() {
        return isTure;
    }

    public String getUrl() {
        return url;
    }

    public HelpItemBean.CreateTimeBean getCreateTime() {
        return createTime;
    }

    public String getIsAdopt() {
        return isAdopt;
    }

    /**
     * The only setter in the class; it replaces isAdopt with the given value, null included.
     */
    public void setIsAdopt(String isAdopt) {
        this.isAdopt = isAdopt;
    }

    public Integer getHelpId() {
        return helpId;
    }

    public String getName() {
        return name;
    }

    /**
     * Getter names keep the lowercase r of the field, as in getrUrl and getrName.
     */
    public String getrUrl() {
        return rUrl;
    }

    public String getrName() {
        return rName;
    }
}
