/*
 * A session consumer that passes each OverlayItem it receives to InterstitialManager.showAdOnUnit.
 * It adds its stored days, verbose flag, tag and activity, the constant 7 and the current
 * RemoteConfig.isSetting42() value.
 */
package bravaTia.daSerialization.protocolTem.ads;

import android.app.Activity;

import app.ads.banner.OverlayItem;

import bravaTia.daSerialization.protocolTem.NoOpSessionConsumer;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

class ErrorConsumer extends NoOpSessionConsumer {

  final int days;
  final boolean verbose;
  final String tag;
  final Activity activity;

  ErrorConsumer(int days, boolean verbose, String tag, Activity activity) {
    this.days = days;
    this.verbose = verbose;
    this.tag = tag;
    this.activity = activity;
  }

  @Override
  public void accept(OverlayItem sessionItem) {
    // The config flag is read again on each accept call, so a config change applies to items
    // handled afterwards.
    InterstitialManager.showAdOnUnit(
        sessionItem, days, verbose, tag, activity, 7, RemoteConfig.isSetting42());
  }
}
