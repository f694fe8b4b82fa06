/*
 * Immutable message carrying one int id, given once at construction.
 */
package pelnetro.vocationaleducation.ui.home.page.enent;

public class CourseEvent {

    private int id;

    public CourseEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
