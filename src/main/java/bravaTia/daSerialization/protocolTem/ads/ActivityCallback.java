/*
 * Implements the ready callback: when onReady fires, it asks the stored InterstitialManager to
 * show ads asynchronously for the stored activity.
 */
package bravaTia.daSerialization.protocolTem.ads;

import android.app.Activity;

import app.ads.banner.ReadyCallback;

class ActivityCallback implements ReadyCallback {

  final InterstitialManager recorder;
  final Activity activity;

  ActivityCallback(InterstitialManager recorder, Activity activity) {
    this.recorder = recorder;
    this.activity = activity;
  }

  @Override
  public void onReady() {
    recorder.showAdsAsync(activity,
        false, false,
        true);
  }
}
