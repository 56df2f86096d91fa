/*
 * Coordinates the OverlayItem modules in recordAttribute.modules: it starts them after a delay
 * through DelayedStartTask, asks each to update its layout, reports whether any can show, and
 * requests showing during initialization. State is static and shared by all instances:
 * initialized, started, sameVersion and cacheDelayMillis. checkValidity gates on a
 * remote-configured delay measured from OverlayItem.elapsedMs. checkToken and startRecording
 * decide whether an UploadTask is posted to the UI thread. Work is often dispatched through
 * recordAttribute's UI-thread helpers, and most methods log through AppLogger with decoded
 * strings.
 */
package bravaTia.daSerialization.protocolTem.ads;

import android.annotation.SuppressLint;
import android.app.Activity;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.recordAttribute;
import bravaTia.daSerialization.protocolTem.ModeEnum;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

public class RecordController {

  /**
   * Scales configured second values to the millisecond clock of System.currentTimeMillis.
   */
  private static final long MILLIS_PER_SECOND =
      1000L;
  /**
   * Shared log tag, decoded once when the class is loaded.
   */
  static String logTag =
      Decoder.decodeWithSeed(
          (byte) -123,
          new byte[] {},
          new byte[] {});
  /**
   * Set to true only when initialize finishes without an exception; this class never resets it.
   */
  public static boolean initialized;
  public static boolean started;
  /**
   * Starts as true and is overwritten by each initialize call that reaches the comparison.
   */
  static Boolean sameVersion = true;
  /**
   * Last computed delay in milliseconds, recomputed on every checkValidity call.
   */
  static long cacheDelayMillis = 0;

  // Returns false while the configured delay (in seconds) since OverlayItem.elapsedMs has not passed yet.
  public static boolean checkValidity() {
    // Read once, so the comparison and both logged countdowns use the same instant.
    long currentTime = System.currentTimeMillis();
    try {
      // The remote value is in seconds and is scaled here, so "30" becomes 30000 ms. A non-numeric
      // value makes parseLong throw, which is handled below.
      cacheDelayMillis =
          Long.parseLong(
                  RemoteConfig.getOverrideOrFallback(
                      Decoder.decodeWithTail(
                          new byte[] {},
                          new byte[] {},
                          (byte) -123),
                      Decoder.decodeWithTail(
                          new byte[] {},
                          new byte[] {},
                          (byte) -123)))
              * MILLIS_PER_SECOND;
    } catch (Exception ex) {
      // On any failure the delay falls back to one second instead of keeping the previous call's
      // value.
      cacheDelayMillis = MILLIS_PER_SECOND;
      AppLogger.logWarning(
          Decoder.decodeWithSeed(
              (byte) -123,
              new byte[] {},
              new byte[] {}),
          ex.getMessage());
    }

    // Example: elapsedMs 10000, delay 30000 and now 25000 gives 25000 < 40000. The check fails and
    // the log shows 15 s remaining.
    if (currentTime < OverlayItem.elapsedMs + cacheDelayMillis) {
      AppLogger.logWarning(
          logTag,
          String.format(
              Decoder.decodeWithTail(
                  new byte[] {},
                  new byte[] {},
                  (byte) -123),
              cacheDelayMillis));
      AppLogger.logDebug(
          Decoder.decodeWithSeedMiddle(
              new byte[] {},
              (byte) -123,
              new byte[] {}),
          Decoder.decodeWithSeed(
                  (byte) -123,
                  new byte[] {},
                  new byte[] {})
              + cacheDelayMillis / MILLIS_PER_SECOND
              + Decoder.decodeWithSeedMiddle(
                  new byte[] {},
                  (byte) -123,
                  new byte[] {})
              + (OverlayItem.elapsedMs + cacheDelayMillis - currentTime)
                  / MILLIS_PER_SECOND
              + Decoder.decodeWithSeedMiddle(
                  new byte[] {},
                  (byte) -123,
                  new byte[] {}));
      return false;
    }

    // Past the window, the log reports the whole seconds elapsed beyond the delay; integer
    // division truncates.
    AppLogger.logDebug(
        Decoder.decodeWithSeedMiddle(
            new byte[] {},
            (byte) -123,
            new byte[] {}),
        Decoder.decodeWithSeedMiddle(
                new byte[] {},
                (byte) -123,
                new byte[] {})
            + cacheDelayMillis / MILLIS_PER_SECOND
            + Decoder.decodeWithSeed(
                (byte) -123,
                new byte[] {},
                new byte[] {})
            + (currentTime - OverlayItem.elapsedMs - cacheDelayMillis)
                / MILLIS_PER_SECOND
            + Decoder.decodeWithTail(
                new byte[] {},
                new byte[] {},
                (byte) -123));
    return true;
  }

  /**
   * Only asks each module to update its layout; no module is removed from the map.
   */
  public void stopAll() {
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeedMiddle(
            new byte[] {},
            (byte) -123,
            new byte[] {}));
    for (OverlayItem controller : recordAttribute.modules.values()) {
      controller.updateLayout();
    }
  }

  public void startDelayed(Activity activity) {
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeed(
            (byte) -123,
            new byte[] {},
            new byte[] {}));
    // The modules start later, one second after posting, on the current UI thread rather than
    // inside this call.
    recordAttribute.runOnCurrentUiThreadDelayed(new DelayedStartTask(this, activity), 1000L);
  }

  /**
   * The lock is this controller instance, so it serializes callers of the same controller only.
   */
  public synchronized boolean hasReadyRecord() {
    for (OverlayItem controller : recordAttribute.modules.values()) {
      // A module whose priority has reached its failure limit has its priority reset to 0 and is
      // restarted on the current activity before it is checked.
      if (controller.getPriority() >= controller.getMaxFailures()) {
        AppLogger.logWarning(
            Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) -123),
            controller.getBaseId()
                + Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) -123));
        controller.setPriority(0);
        controller.start(recordAttribute.currentActivity);
      }

      if (controller.canRequest(recordAttribute.currentActivity)) {
        // Returns at the first requestable module that is loaded or while the global status is
        // READY. Modules after it are then not visited, so their failure reset is skipped.
        if (controller.isLoadedNow() || recordAttribute.resolveStatus() == ModeEnum.READY) {
          return true;
        }
      }
    }
    // Also reached when the map is empty.
    return false;
  }

  public void startRecording(boolean force) {
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeedMiddle(
            new byte[] {},
            (byte) -123,
            new byte[] {}));
    // An UploadTask is posted only when both the expiry check and the deadline check pass;
    // otherwise only the failing condition is logged.
    if (recordAttribute.isExpired()) {
      if (recordAttribute.isDeadlineReached()) {
        recordAttribute.runOnCurrentUiThread(new UploadTask(this));
      } else {
        AppLogger.logDebug(
            logTag,
            Decoder.decodeWithSeed(
                (byte) -123,
                new byte[] {},
                new byte[] {}));
      }
    } else {
      AppLogger.logDebug(
          logTag,
          Decoder.decodeWithTail(
              new byte[] {},
              new byte[] {},
              (byte) -123));
    }
  }

  /**
   * Reads a remote-config value with a default and calls startRecording only when it equals a
   * fixed decoded string. startRecording then applies its own expiry checks.
   */
  public void checkToken() {
    String token =
        RemoteConfig.overrideOrDefault(
            Decoder.decodeWithTail(
                new byte[] {},
                new byte[] {},
                (byte) -123),
            Decoder.decodeWithSeedMiddle(
                new byte[] {},
                (byte) -123,
                new byte[] {}));
    AppLogger.logVerbose(
        logTag,
        Decoder.decodeWithSeed(
                (byte) -123,
                new byte[] {},
                new byte[] {})
            + token);
    if (Decoder.decodeWithSeedMiddle(
            new byte[] {},
            (byte) -123,
            new byte[] {})
        .equals(token)) {
      startRecording(false);
    }
  }

  @SuppressLint("NamingConventionWarning")
  public void notifyEvent(int event) {
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeed(
                (byte) -123,
                new byte[] {},
                new byte[] {})
            + event);
    // The event is applied by a TimeoutSetter run through recordAttribute.runOnCurrentUiThread,
    // not directly here.
    recordAttribute.runOnCurrentUiThread(new TimeoutSetter(this, event));
  }

  @SuppressLint("NamingConventionWarning")
  public void logStart() {
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeedMiddle(
            new byte[] {},
            (byte) -123,
            new byte[] {}));
  }

  @SuppressLint("NamingConventionWarning")
  public void logStop() {
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeedMiddle(
            new byte[] {},
            (byte) -123,
            new byte[] {}));
  }

  /**
   * Each step runs inside one try, so an exception skips the remaining steps and leaves
   * initialized unchanged.
   */
  public void initialize(Activity activity) {
    try {

      if (recordAttribute.currentActivity == null) {
        // The lookup result is cast to equivalentIteration; any other type throws
        // ClassCastException, which the outer handler catches.
        recordAttribute.currentActivity = (equivalentIteration) inneSplitterCollection.getCurrentActivity();
      }

      // Calling equals on the decoded constant means a null from dereferenceImp yields false
      // instead of throwing.
      sameVersion = Decoder.decodeWithSeedMiddle(
              new byte[] {},
              (byte) -123,
              new byte[] {})
          .equals(
              facClass.dereferenceImp(
                  Decoder.decodeWithSeed(
                      (byte) -123,
                      new byte[] {},
                      new byte[] {})));
      // Logging is wrapped separately so a failure there cannot stop the show loop below.
      try {
        AppLogger.logDebug(
            Decoder.decodeWithSeed(
                (byte) -123,
                new byte[] {},
                new byte[] {}),
            Decoder.decodeWithSeedMiddle(
                    new byte[] {},
                    (byte) -123,
                    new byte[] {})
                + sameVersion);
      } catch (Exception ext) {
        AppLogger.logWarning(
            Decoder.decodeWithSeed(
                (byte) -123,
                new byte[] {},
                new byte[] {}),
            ext.getMessage());
      }
      for (OverlayItem controller : recordAttribute.modules.values()) {
        // resolveStatus() takes no module, so while it is READY every module receives
        // onShowRequested, loaded or not.
        if (controller.isLoadedNow() || recordAttribute.resolveStatus() == ModeEnum.READY) {
          controller.onShowRequested(recordAttribute.currentActivity);
        }
      }
      initialized = true;
    } catch (Exception ex) {
      AppLogger.logWarning(
          Decoder.decodeWithTail(
              new byte[] {},
              new byte[] {},
              (byte) -123),
          ex.getMessage());
    }
  }

  public void logCheck() {
    // Only logs; no state changes.
    AppLogger.logDebug(
        logTag,
        Decoder.decodeWithSeed(
            (byte) -123,
            new byte[] {},
            new byte[] {}));
  }
}
