/*
 * Read-only holder for a question entry: id, title, content, catalog name, image, a fabulous count
 * and isLike.
 */
package pelnetro.vocationaleducation.entity;

public class AnwerInfo {
    private int id;
    private String problemTitle;
    private String problemContent;
    private String catalogName;
    private String image;
    private int fabulous;
    /**
     * isLike is kept as a String, not a boolean, so callers compare its text.
     */
    private String isLike;

    public int getId() {
        return id;
    }

    public String getProblemTitle() {
        return problemTitle;
    }

    public String getProblemContent() {
        return problemContent;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getImage() {
        return image;
    }

    public int getFabulous() {
        return fabulous;
    }

    public String getIsLike() {
        return isLike;
    }
}
