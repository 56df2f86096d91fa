/*
 * Runnable that passes its stored text to directoryRadi.flushPrepRa when run, so that call can be
 * queued on another thread.
 */
package bravaTia.deductionArgument.collectionDefa;

class ClipboardResult implements Runnable {

    final ClipboardReader reader;
    final String text;

    ClipboardResult(final ClipboardReader reader, final String text) {
        this.reader = reader;
        this.text = text;
    }

    @Override
    public void run() {
        directoryRadi.flushPrepRa(text);
    }
}
