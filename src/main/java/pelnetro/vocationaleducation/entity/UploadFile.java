/*
 * Upload response holding a code and a list of strings as its return object.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class UploadFile {
    private String code;
    private List<String> returnObject;

    public String getCode() {
        return code;
    }

    public List<String> getReturnObject() {
        return returnObject;
    }
}
