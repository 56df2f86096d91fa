/*
 * Keeps a string and an int and, when run, passes both to inheritanceMemo.datagramEntRank.
 */
package caldeLix.directoryProfile.scrollImSusp;

class RankTask implements Runnable {
    final String value;
    final int rank;

    RankTask(String value, int rank) {
        this.value = value;
        this.rank = rank;
    }

    @Override
    public void run() {
        inheritanceMemo.datagramEntRank(this.value, this.rank);
    }
}
