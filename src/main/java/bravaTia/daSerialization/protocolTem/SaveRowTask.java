/*
 * Runnable that forwards an activity and a position to
 * saveInformationProcess.impl.dispatchAdEvent.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class SaveRowTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;

    SaveRowTask(Activity activity, int row, int column) {
        this.activity = activity;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        // Row and column arrive 1-based and are passed on 0-based: row 1, column 3 becomes 0, 2.
        saveInformationProcess.impl.dispatchAdEvent(activity, row - 1, column - 1);
    }
}
