/*
 * Wraps an Activity so that saveInformationProcess.impl.pauseAds can be run with it later by
 * whatever executes this Runnable.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class SaveActivityTask implements Runnable {
   final Activity activity;

   SaveActivityTask(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      saveInformationProcess.impl.pauseAds(this.activity);
   }
}
