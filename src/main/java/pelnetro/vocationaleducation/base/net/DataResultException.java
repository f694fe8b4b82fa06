/*
 * Unchecked exception carrying a reply code and its error text; the text is also passed to super,
 * so getMessage returns it.
 */
package pelnetro.vocationaleducation.base.net;

/**
 * des 服务端返回失败时携带的错误信息
 */
public class DataResultException extends RuntimeException {

    public String code;
    public String errorInfo;

    public DataResultException(String code, String errorInfo) {
        super(errorInfo);
        this.code = code;
        this.errorInfo = errorInfo;
    }
}
