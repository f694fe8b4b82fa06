/*
 * Holds a reply's code, message and int data; success() is true only when code is exactly the
 * string "200".
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

public class ComentBeanResult {
    private int data;

    public String getMessage() {
        return message;
    }

    private String message;

    public String getCode() {
        return code;
    }

    private String code;
    public boolean success(){
        return code.equals("200");
    }
    public int getData() {
        return data;
    }
}
