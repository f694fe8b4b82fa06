/*
 * Catalog entry holding id, parentId, name, icon and teacher name, readable only through getters,
 * with no setters.
 */
package pelnetro.vocationaleducation.entity;

public class ClassTableInfo {
    private int id;
    private int parentId;
    private String catalogName;
    private String catalogIco;
    private String teacherName;

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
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
}
