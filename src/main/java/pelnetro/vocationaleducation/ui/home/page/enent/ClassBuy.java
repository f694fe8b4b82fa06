/*
 * Mutable holder of one int buy, set in the constructor and changeable later through setBuy.
 */
package pelnetro.vocationaleducation.ui.home.page.enent;

public class ClassBuy {

    private int buy;

    public ClassBuy(int buy) {
        this.buy = buy;
    }

    public int getBuy() {
        return buy;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }
}
