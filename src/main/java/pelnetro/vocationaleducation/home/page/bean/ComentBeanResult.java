/*
 * Wraps a server reply whose data is an int; success() compares code to "200" and throws
 * NullPointerException when code is null.
 */
package pelnetro.vocationaleducation.home.page.bean;

public class ComentBeanResult {


    private String code;
    private int data;
    private String message;


    public boolean success() {
        return code.equals("200");
    }
    public int getData() {
        return data;
    }



    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}
