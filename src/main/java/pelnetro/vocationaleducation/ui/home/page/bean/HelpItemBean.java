/*
 * Maps one help-request list item from JSON: a name, a creation time nested as an object, a type
 * string and the imanage string.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

/**
 * 求助列表项
 */
public class HelpItemBean {

    private String name;
    private CreateTimeBean createTime;
    private String type;
    private String imanage;

    public String getName() {
        return name;
    }

    public CreateTimeBean getCreateTime() {
        return createTime;
    }

    /**
     * "1" 已解决
     */
    public String getType() {
        return type;
    }

    public String getImanage() {
        return imanage;
    }

    /**
     * The time comes nested as an object. If that object is missing, getCreateTime returns null
     * rather than a zero time.
     */
    public static class CreateTimeBean {
        private long time;

        public long getTime() {
            return time;
        }
    }
}
