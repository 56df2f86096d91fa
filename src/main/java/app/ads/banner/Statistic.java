package app.ads.banner;

/**
 * Usage count of one ad module (by its base id): its stored value, how often it was picked
 * since the last reset, and its share of all counts and scores. Sorted by that share, highest first.
 */
public class Statistic implements Comparable<Statistic> {
    private final String name;
    private int value;
    private int hits;
    private boolean consumed;
    private double rate;
    private double score;

    public Statistic(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void incrementHits() {
        hits++;
    }

    public void markConsumed() {
        consumed = true;
        hits++;
    }

    public void reset() {
        hits = 0;
        consumed = false;
    }

    /** True while the entry has not been picked since the last reset. */
    public boolean isReset() {
        return hits == 0 && !consumed;
    }

    public double getScoreWeight() {
        return (double) value / (hits + 1);
    }

    public void computeRate(double valueTotal) {
        rate = valueTotal > 0 ? value / valueTotal : 0;
    }

    public void computeScore(double scoreTotal) {
        score = scoreTotal > 0 ? getScoreWeight() / scoreTotal : 0;
    }

    @Override
    public int compareTo(Statistic other) {
        return Double.compare(other.rate + other.score, rate + score);
    }

    @Override
    public String toString() {
        return name + "=" + value + "/" + hits;
    }
}
