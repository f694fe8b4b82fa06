/*
 * Holds one preview record as mutable fields with plain getters and setters; ints default to 0 and
 * the other fields to null.
 */
package pelnetro.vocationaleducation.entity;

public class PreviewInfo {

    private int id;
    /**
     * A plain int; nothing here checks that it matches a catalog id anywhere else.
     */
    private int catalogId;
    private String previewText;
    private String isStu;
    /**
     * isStu and synch are Strings, so they are read as text.
     */
    private String synch;
    /**
     * Object-typed, so the getter returns whatever was stored and callers must cast it.
     */
    private Object previewIdList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(int catalogId) {
        this.catalogId = catalogId;
    }

    public String getPreviewText() {
        return previewText;
    }

    public void setPreviewText(String previewText) {
        this.previewText = previewText;
    }

    public String getIsStu() {
        return isStu;
    }

    public void setIsStu(String isStu) {
        this.isStu = isStu;
    }

    public String getSynch() {
        return synch;
    }

    public void setSynch(String synch) {
        this.synch = synch;
    }

    public Object getPreviewIdList() {
        return previewIdList;
    }

    public void setPreviewIdList(Object previewIdList) {
        this.previewIdList = previewIdList;
    }
}
