/*
 * Answers network-state queries for the device and passes lifecycle signals on to EventReporter.
 * Every query takes the application context from directoryRadi.getActivity(), so that call must
 * return an activity before any of these methods runs. scheduleRefresh starts a self-repeating
 * NetworkRefreshTask on the shared static handler, and each second that task recomputes the static
 * connected flag from Wi-Fi presence alone. combIt returns that cached flag without querying.
 * buProc, byteScheme and onlineSupportFlexibility each build a new EventReporter with the endpoint
 * from facClass.raCom() and call one of its send methods.
 */
package bravaTia.deductionArgument.collectionDefa.preprocessorAsso;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DeviceUtils;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;

public class quDir {
    private static final String TAG = "quDir";

    private static final int POLL_INTERVAL_MS = 1000;

    /**
     * Cached result of the last refreshConnectionState; as a static boolean it is false until the
     * first refresh runs.
     */
    private static boolean connected;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that first initializes
     * quDir, and it throws if that thread has no Looper. NetworkRefreshTask posts itself here, so
     * polling runs on that thread.
     */
    static Handler handler = new Handler();

    public static void buProc() {
        AppLogger.logDebug(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        Context context = directoryRadi.getActivity().getApplicationContext();
        EventReporter reporter = new EventReporter(context, facClass.raCom());
        reporter.sendSession();
    }

    public static void byteScheme() {
        AppLogger.logDebug(TAG, StringDecoder.decodeWithSeed((byte) 114, new byte[]{}, new byte[]{}));
        Context context = directoryRadi.getActivity().getApplicationContext();
        EventReporter reporter = new EventReporter(context, facClass.raCom());
        reporter.sendLaunch();
    }

    /**
     * Returns the cached flag, not a live query: it is false until scheduleRefresh has started
     * polling, and it can be up to one second out of date.
     */
    public static boolean combIt() {
        return connected;
    }

    /**
     * Checks for cellular (TRANSPORT_CELLULAR = 0) transport.
     */
    static boolean compFiFu() {
        Context context = directoryRadi.getActivity().getApplicationContext();
        boolean hasFi = hasTransport(context, 0);
        AppLogger.logDebug(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 114, new byte[]{}) + hasFi);
        return hasFi;
    }

    /**
     * Only Wi-Fi counts, so a device on cellular or Ethernet alone leaves connected false.
     */
    public static void refreshConnectionState() {
        if (encapsulationCon()) {
            connected = true;
        } else {
            connected = false;
        }
    }

    /**
     * Checks for Wi-Fi (TRANSPORT_WIFI = 1) transport.
     */
    public static boolean encapsulationCon() {
        Context context = directoryRadi.getActivity().getApplicationContext();
        return hasTransport(context, 1);
    }

    /**
     * Checks for Ethernet (TRANSPORT_ETHERNET = 3) transport.
     */
    public static boolean hasEthernet() {
        Context context = directoryRadi.getActivity().getApplicationContext();
        boolean hasDe = hasTransport(context, 3);
        AppLogger.logDebug(TAG, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 114) + hasDe);
        return hasDe;
    }

    public static boolean impPoi() {
        return DeviceUtils.isNetworkConnected(directoryRadi.getActivity());
    }

    /**
     * Checks whether the active network has the given transport type.
     * Values: TRANSPORT_CELLULAR=0, TRANSPORT_WIFI=1, TRANSPORT_ETHERNET=3.
     */
    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport(Context context, int transportType) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 114));
            // getActiveNetwork needs API 23, which is why NewApi lint is suppressed. A null
            // capabilities object gives false. Any Exception, such as a missing permission, is
            // logged and also gives false.
            NetworkCapabilities nc = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return nc != null && nc.hasTransport(transportType);
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return false;
        }
    }

    /**
     * Checks the active network's legacy type via ConnectivityManager.getActiveNetworkInfo().
     */
    private static boolean hasNetworkType(Context context, int networkType) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 114));
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Compares the legacy type constant of the active network; with no active network the
            // info is null and the result is false.
            return info != null && info.getType() == networkType;
        } catch (Exception e) {
            AppLogger.logWarning(TAG, e.getMessage());
            return false;
        }
    }


    public static void onlineSupportFlexibility() {
        AppLogger.logDebug(TAG, StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 114, new byte[]{}));
        Context context = directoryRadi.getActivity().getApplicationContext();
        EventReporter reporter = new EventReporter(context, facClass.raCom());
        reporter.sendOnline();
    }

    /**
     * Builds a temporary reporter only to read isEnabled, which returns true.
     */
    public static boolean representRaw() {
        Context context = directoryRadi.getActivity().getApplicationContext();
        EventReporter reporter = new EventReporter(context, facClass.raCom());
        return reporter.isEnabled();
    }

    /**
     * Delegates to EventReporter.isBlocked, which returns false for any context.
     */
    public static boolean isBlocked(Context context) {
        return EventReporter.isBlocked(context);
    }

    /**
     * Each call posts a new NetworkRefreshTask, and each task reposts itself indefinitely, so two
     * calls run two polling loops on the same handler.
     */
    public static void scheduleRefresh(Activity activity, Bundle bundle) {
        handler.post(new NetworkRefreshTask());
    }

}
