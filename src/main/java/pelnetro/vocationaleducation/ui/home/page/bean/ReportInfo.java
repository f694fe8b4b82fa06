/*
 * Maps one report-reason label to its numeric id and its display text. Both are read-only.
 */
package pelnetro.vocationaleducation.ui.home.page.bean;

/**
 * 举报原因标签
 */
public class ReportInfo {

    private int id;
    private String labelName;

    public int getId() {
        return id;
    }

    public String getLabelName() {
        return labelName;
    }
}
