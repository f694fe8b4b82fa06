/*
 * Holds one int id, set only through the constructor and read by getId.
 */
package pelnetro.vocationaleducation.home.page.enent;

public class AttentionEvent {
    private int id;

    public AttentionEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
