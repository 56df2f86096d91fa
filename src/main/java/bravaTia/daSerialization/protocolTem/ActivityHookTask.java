/*
 * Wraps an Activity in a Runnable so that DebugHelper.uiHelper.initialize can be run with it later
 * by whatever executes the task.
 */
package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class ActivityHookTask implements Runnable {
   final Activity activity;

   ActivityHookTask(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      DebugHelper.uiHelper.initialize(this.activity);
   }
}
