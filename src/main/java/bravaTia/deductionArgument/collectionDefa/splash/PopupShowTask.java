/*
 * Runnable that shows the loading overlay's popup window centred over the anchor view's window,
 * but only while the overlay's visible flag is set; otherwise it only logs a warning.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.view.View;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class PopupShowTask implements Runnable {
    final LoadingOverlay popup;
    final View anchor;

    PopupShowTask(LoadingOverlay loadingOverlay, View view) {
        this.popup = loadingOverlay;
        this.anchor = view;
    }

    @Override
    public void run() {
        // The flag is read when the task runs, so an overlay hidden after posting is not shown.
        if (popup.visible) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) 0x05, new byte[]{}, new byte[]{}), Decoder.decodeWithSeed((byte) 0x05, new byte[]{}, new byte[]{}));
            // 0x11 is Gravity.CENTER (CENTER_HORIZONTAL 0x01 | CENTER_VERTICAL 0x10), so offsets
            // 0,0 place the popup dead centre.
            popup.popupWindow.showAtLocation(anchor, 0x11, 0, 0);
            return;
        }
        AppLogger.logWarning(Decoder.decodeWithSeed((byte) 0x05, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x05));
    }
}
