/*
 * A runnable that logs a debug line and then calls start with the stored activity on every module
 * in recordAttribute.modules. RecordController.startDelayed posts it to the UI thread with a
 * one-second delay.
 */
package bravaTia.daSerialization.protocolTem.ads;

import android.app.Activity;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.recordAttribute;
import bravaTia.daSerialization.log.AppLogger;

class DelayedStartTask implements Runnable {

  final RecordController controller;
  final Activity activity;

  DelayedStartTask(RecordController controller, Activity activity) {
    this.controller = controller;
    this.activity = activity;
  }

  @Override
  public void run() {
    AppLogger.logDebug(
        RecordController.logTag,
        Decoder.decodeWithTail(
            new byte[] {},
            new byte[] {},
            (byte) 74));
    // Walks the shared map's current values, so a module added after this run is not started by
    // it.
    for (OverlayItem session : recordAttribute.modules.values()) {
      session.start(activity);
    }
  }
}
