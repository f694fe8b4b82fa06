/*
 * Holds three independent int counters, average, good and badReview, each starting at 0 and
 * changed only through its setter; no totals or ratios are derived here.
 */
package pelnetro.vocationaleducation.entity;

public class CommentNumber {
    private int average;
    private int good;
    private int badReview;

    public int getAverage() {
        return average;
    }

    public void setAverage(int average) {
        this.average = average;
    }

    public int getBadReview() {
        return badReview;
    }

    public void setBadReview(int badReview) {
        this.badReview = badReview;
    }

    public int getGood() {
        return good;
    }

    public void setGood(int good) {
        this.good = good;
    }
}
