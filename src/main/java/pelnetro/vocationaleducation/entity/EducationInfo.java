/*
 * Catalog detail holding id, name, icon, teacher name and intro, plus a label list whose element
 * type T is chosen by the user of the class.
 */
package pelnetro.vocationaleducation.entity;

import java.util.List;

public class EducationInfo<T> {
    private int id;
    private String catalogName;
    private String catalogIco;
    private String teacherName;
    private String teacherIntro;
    private List<T> labelList;

    public int getId() {
        return id;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getCatalogIco() {
        return catalogIco;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    /**
     * The field is returned as is, so it is null when nothing has set it.
     */
    public List<T> getLabelList() {
        return labelList;
    }
}
