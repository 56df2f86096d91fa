/*
 * Runnable that captures a label and value and later passes both to directoryRadi.hypeEffi on
 * whichever thread runs it.
 */
package bravaTia.deductionArgument.collectionDefa;

class PairedEffectTask implements Runnable {
    final String label;
    final String value;

    PairedEffectTask(String str, String str2) {
        this.label = str;
        this.value = str2;
    }

    public void run() {
        directoryRadi.hypeEffi(this.label, this.value);
    }
}
