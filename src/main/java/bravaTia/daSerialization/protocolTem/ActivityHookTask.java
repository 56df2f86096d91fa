package bravaTia.daSerialization.protocolTem;

import android.app.Activity;

class ActivityHookTask implements Runnable {
   final Activity activity;

   ActivityHookTask(Activity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      daBlo.uiHelper.handleActivity(this.activity);
   }
}
