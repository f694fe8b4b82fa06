/*
 * Banner item with id, name and image; name and the select flag can be changed by callers.
 */
package pelnetro.vocationaleducation.entity;

public class BannerBean {
    private int id;
    private String name;
    private String image;
    /**
     * select starts false until setSelect changes it.
     */
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
