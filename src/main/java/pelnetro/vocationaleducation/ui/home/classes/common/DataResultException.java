/*
 * Passes the code and message to the base exception and also keeps the message in its own public
 * field.
 */
package pelnetro.vocationaleducation.ui.home.classes.common;

/**
 * 服务端返回的错误，message 为服务端的提示信息
 */
public class DataResultException extends pelnetro.vocationaleducation.base.net.DataResultException {
    public String message;

    public DataResultException(String code, String message) {
        super(code, message);
        this.message = message;
    }
}
