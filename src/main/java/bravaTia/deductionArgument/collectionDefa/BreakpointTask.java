/*
 * Holds three values and passes them to directoryRadi.breakpointClea when run, so the call can be
 * posted for later execution.
 */
package bravaTia.deductionArgument.collectionDefa;

class BreakpointTask implements Runnable {

    final String target;

    final String tag;

    final int count;

    BreakpointTask(final String tag, final String message, final int level) {

        // The constructor parameters change names here: tag goes to target, message goes to tag,
        // and level goes to count.
        this.target = tag;

        this.tag = message;

        this.count = level;
    }

    @Override
    public void run() {

        directoryRadi.breakpointClea(target, tag, count);
    }
}
