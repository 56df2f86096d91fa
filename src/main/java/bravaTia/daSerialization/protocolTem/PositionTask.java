/*
 * Runnable that replays a show request on the UI thread through the shared InterstitialManager.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class PositionTask implements Runnable {
    final Activity activity;
    final int row;
    final int column;
    final String text;

    PositionTask(Activity activity, int row, int column, String text) {
        this.activity = activity;
        this.row = row;
        this.column = column;
        this.text = text;
    }

    @Override
    public void run() {
        // Row and column arrive one-based and are decremented here, so row 3 and column 1 reach
        // showAdSimple as 2 and 0.
        saveInformationProcess.impl.showAdSimple(activity, row - 1, column - 1, text, false);
    }
}
