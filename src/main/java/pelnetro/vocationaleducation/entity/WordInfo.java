/*
 * Holds a flat record behind get/set pairs with no logic or validation; id and catalogId are ints
 * defaulting to 0, the rest default to null.
 */
package pelnetro.vocationaleducation.entity;

public class WordInfo {

    private int id;
    private int catalogId;
    private String workText;
    private String isStu;
    private String synch;
    /**
     * Typed Object, so any value is stored and returned as the same reference, with no copy or
     * cast.
     */
    private Object workIdList;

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

    public String getWorkText() {
        return workText;
    }

    public void setWorkText(String workText) {
        this.workText = workText;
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

    public Object getWorkIdList() {
        return workIdList;
    }

    public void setWorkIdList(Object workIdList) {
        this.workIdList = workIdList;
    }
}
