/*
 * Holds a single label name, readable only through its getter.
 */
package pelnetro.vocationaleducation.entity;

public class LabelInfo {
    private String labelName;

    public String getLabelName() {
        return labelName;
    }
}
