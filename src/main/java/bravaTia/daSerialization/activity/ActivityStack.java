/*
 * Keeps a process-wide record of open activities and drives application shutdown. Activities are
 * pushed when registered, and the last one pushed counts as the top. The finish methods call
 * finish() and drop entries, while removeActivity only drops them. The activity list is static, so
 * every instance sees the same one, and getInstance hands out the single instance held by
 * ActivityStackHolder. exitApplication chains the pieces in a fixed order: finish every activity,
 * run the exit listeners, kill processes named after the package, then end the JVM.
 */
package bravaTia.daSerialization.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

@SuppressLint({"NamingConventionWarning"})
public final class ActivityStack {
    private static final String TAG;

    static {
        TAG = StringDecoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{});
    }

    // Static, so it is shared across instances; iteration runs from the first activity pushed to
    // the top, which is the last element.
    private static Stack<Activity> activities = new Stack<Activity>();
    // Exit callbacks, run in registration order; the set ignores a listener that is added a second
    // time.
    private Set<ExitListener> listeners;

    // Returns null rather than an empty iterator when the system reports no processes, so callers
    // must check for null.
    private static Iterator<ActivityManager.RunningAppProcessInfo> getRunningProcessIterator(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -47, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();

        if (appProcesses != null && !appProcesses.isEmpty()) {
            return appProcesses.iterator();
        }

        return null;
    }

    // Collects the pids of processes whose name equals the package name exactly, so processes with
    // a suffixed name are not included. Returns an empty list, never null.
    private static List<Integer> getAppProcessIds(Context context) {
        List<Integer> pids = new ArrayList<Integer>();
        Iterator<ActivityManager.RunningAppProcessInfo> it = getRunningProcessIterator(context);

        if (it != null) {
            String pkgName = context.getPackageName();
            ActivityManager.RunningAppProcessInfo linfo = null;
            while (it.hasNext()) {
                linfo = it.next();
                if (linfo.processName.equals(pkgName)) {
                    pids.add(linfo.pid);
                }
            }
        }

        return pids;
    }

    private void notifyListeners() {
        AppLogger.logVerbose(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -47, new byte[]{}));
        Set<ExitListener> listeners = this.listeners;
        for (ExitListener listener : listeners) {
            listener.onExit();
        }
    }

    public static ActivityStack getInstance() {
        return ActivityStackHolder.INSTANCE;
    }

    // Drops the entry without finishing the activity; null is ignored.
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    public int getActivityCount() {
        return activities.size();
    }

    // finish() is called on each entry while the live stack is iterated, and the clear afterwards
    // empties the stack whatever finish() leads to later.
    public void finishAllActivities() {
        AppLogger.logVerbose(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -47));
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            activity.finish();
        }

        activities.clear();
    }

    // Matches the exact runtime class, not subclasses, and returns the earliest pushed match, or
    // null if none matches.
    public Activity findActivity(Class<?> klass) {
        for (Activity activity : activities) {
            if (true == activity.getClass().equals(klass)) {
                return activity;
            }
        }

        return null;
    }

    public void addListener(ExitListener listener) {
        this.listeners.add(listener);
    }

    // Activities finish before listeners hear of the exit, and processes are killed only after
    // both. Any exception along the way ends the JVM with status -1 instead of 0.
    public void exitApplication(Context context) {
        AppLogger.logVerbose(StringDecoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{}));

        try {
            finishAllActivities();
            notifyListeners();

            // 杀死应用程序相关进程
            List<Integer> pids = getAppProcessIds(context);
            if (pids != null && !pids.isEmpty()) {
                Iterator<Integer> it = pids.iterator();
                int pid = 0;
                while (it.hasNext()) {
                    pid = it.next();
                    // A pid of 0 is skipped and never passed to killProcess.
                    if (pid != 0) {
                        Process.killProcess(pid);
                    }
                }
            }

            // 退出
            AppLogger.logVerbose(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -47, new byte[]{}));
            System.exit(0);
        } catch (Exception e) {
            AppLogger.logVerbose(StringDecoder.decodeWithSeed((byte) -47, new byte[]{}, new byte[]{}), e.getMessage());
            System.exit(-1);
        }
    }

    // Each window change is posted to its activity's UI thread; the catch covers only the posting
    // loop, not errors inside the posted runnable.
    public void clearKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new WindowFlagClearer(this, activity));
            }
        } catch (Throwable e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    public void pushActivity(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    public void addKeepScreenOn() {
        try {
            for (Activity activity : activities) {
                activity.runOnUiThread(new KeepScreenOnRunnable(this, activity));
            }
        } catch (Throwable e) {
            AppLogger.logWarning(TAG, e.getMessage());
        }
    }

    // Finishes every activity whose exact class differs from klass; with a null klass, every
    // activity is finished.
    public void finishActivitiesExcept(Class<?> klass) {

        // 遍历副本，finishActivity 会修改栈
        for (Activity activity : new ArrayList<Activity>(activities)) {
            if (!activity.getClass().equals(klass)) {
                finishActivity(activity);
            }
        }
    }

    // On an empty stack getTopActivity returns null and finishActivity ignores it, so nothing
    // happens.
    public void finishTopActivity() {
        finishActivity(getTopActivity());
    }

    public Activity getTopActivity() {
        if (true == activities.isEmpty()) {
            return null;
        }
        return activities.lastElement();
    }

    // Package-private so that instances come from ActivityStackHolder; only the listener set
    // belongs to each instance.
    ActivityStack() {
        this.listeners = new LinkedHashSet<ExitListener>();
    }

    // Removes the entry first, then finishes the activity; null is ignored.
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    // Counterpart of finishActivitiesExcept: finishes only the activities whose exact class equals
    // klass.
    public void finishActivitiesOf(Class<?> klass) {
        // 遍历副本，finishActivity 会修改栈
        Iterator<Activity> it = new ArrayList<Activity>(activities).iterator();
        Activity activity = null;

        while (it.hasNext()) {
            activity = it.next();
            if (true == activity.getClass().equals(klass)) {
                finishActivity(activity);
            }
        }
    }
}
