/*
 * Holds one int size, fixed at construction and read by getSize.
 */
package pelnetro.vocationaleducation.home.page.enent;

public class ChooseSizeEvent {
    private int Size;

    public int getSize() {
        return Size;
    }

    public ChooseSizeEvent(int size) {
        Size = size;
    }
}
