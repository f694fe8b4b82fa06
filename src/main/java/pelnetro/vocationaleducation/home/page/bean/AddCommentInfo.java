/*
 * Holds a server reply to adding a comment (code, data, message and status); success() is true
 * only when code equals "200".
 */
package pelnetro.vocationaleducation.home.page.bean;

public class AddCommentInfo {
  String code;
  String data;

  private String message;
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
  public String getData() {
    return data;
  }




}
