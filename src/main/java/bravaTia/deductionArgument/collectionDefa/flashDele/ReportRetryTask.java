package bravaTia.deductionArgument.collectionDefa.flashDele;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/** Fires when the report interval has passed and hands the next report round to the main thread. */
class ReportRetryTask extends TimerTask {
    final AnalyticsManager owner;
    final Context context;

    ReportRetryTask(AnalyticsManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this));
    }
}
