/*
 * Holds a reply's code, status and data; success() is true only when code equals "200", and data()
 * and getData() return the same field.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class AddCommentInfo {
    String code;
    String status;

    public String getStatus() {
        return status;
    }

    public boolean success() {
        return code.equals("200");
    }

    public String code() {
        return code;
    }

    public String data() {
        return data;
    }

    String data;

    private String message;

    public String getData() {
        return data;
    }
}
