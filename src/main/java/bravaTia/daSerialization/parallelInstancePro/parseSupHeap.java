/*
 * Connects public static entry points to a Play Billing wrapper. Each entry point first checks
 * that a current activity is captured and that checkPlayServices has set the initialized flag,
 * then runs a task object on that activity's UI thread. Results and errors go back through the
 * activity's postCallback, each kind wrapped in its own task type. All methods share static state:
 * the activity, the billing manager, readiness and in-flight flags, and lists of product ids.
 * checkPlayServices must succeed and constraintFont must capture the activity before other entry
 * points do real work; clearCachedState ends the connection and nulls the lists.
 */
package bravaTia.daSerialization.parallelInstancePro;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decoder;

import bravaTia.daSerialization.holpc.BillingManager;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.StringUtils;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.assets.AssetReader;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

@SuppressLint("NamingConventionWarning")
public class parseSupHeap {
  /**
   * Assigned only by constraintFont. The notify and report helpers below dereference it without a
   * check, so they need it to be set already.
   */
  static equivalentIteration currentActivity = null;
  static CountDownLatch setupLatch = null;
  static BillingResult lastBillingResult = null;
  static boolean restoreInProgress = false;
  /**
   * Cleared by reconnectBilling before it opens a new connection.
   */
  static boolean purchaseFlowActive = false;
  private static final boolean billingEnabled = true;
  private static final boolean verboseLogging = true;
  private static final String encodedKeyOne =
      Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63);
  private static final String encodedKeyTwo =
      Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63);
  private static final String encodedKeyThree =
      Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 0x63, new byte[] {});
  private static final String encodedKeyFour =
      Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 0x63, new byte[] {});
  private static final String TAG = parseSupHeap.class.getSimpleName();
  /**
   * Nothing here assigns it. Most methods call it directly; only handleNewPurchase,
   * clearCachedState and the checkOwnedPurchases path handle it specially (null check or
   * listener).
   */
  static BillingManager billingManager;
  static boolean historyLoaded = false;
  /**
   * Set to true only by checkPlayServices on success, and nothing here resets it, so one
   * successful check stays in effect for the life of the process.
   */
  private static boolean initialized = false;
  /**
   * One-shot guard for overrideChecked. It is set before the sync task is queued and cleared only
   * by clearCachedState.
   */
  static boolean purchaseRequested = false;
  /**
   * clearCachedState clears this list and the next two, then sets them to null. Code that touches
   * them afterwards needs them reassigned first.
   */
  static List<String> restoredSkus = new ArrayList<>();
  static List<String> consumedSkus = new ArrayList<>();
  static List<String> skuQueue = new ArrayList<>();
  /**
   * Filled by handleCachedPurchase with the products of a cached subscription that has not
   * expired. logState checks its size, and clearCachedState leaves it unchanged.
   */
  static List<String> pendingProducts = new ArrayList<>();
  static String pendingPayload = "";
  /**
   * Passed unchanged to verifyPurchase in handleNewPurchase.
   */
  static String obfuscatedAccountId = "";
  static boolean billingReady = false;
  /**
   * Set by handleCachedPurchase when no cached purchase exists, and then checked in logState.
   */
  static boolean purchasesChecked = false;

  /**
   * Checks run in a fixed order. With no activity it can only log, because every callback needs
   * the activity. When not initialized it reports through reportSetupError. Otherwise it hands the
   * data to a task on the UI thread.
   */
  public static void faPaletteData(String data) {
    if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithTail(
              new byte[] {}, new byte[] {}, (byte) 0x63));
      return;
    }
    if (!initialized) {
      reportSetupError(
          -1,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return;
    }
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithSeedMiddle(
            new byte[] {}, (byte) 0x63, new byte[] {}));
    currentActivity.runOnUiThread(new PathRecordTask(data));
  }

  /**
   * Clears restoreInProgress before the history query. Unlike loadPurchases, it ignores whether
   * the query was started.
   */
  static void restorePurchases(@NonNull equivalentIteration activity) {
    restoreInProgress = false;
    logDebug(
        Decoder.decodeWithSeedMiddle(
            new byte[] {}, (byte) 0x63, new byte[] {}));
    billingManager.queryPurchaseHistory(activity, new PurchaseHistoryListener());
  }

  /**
   * Ends the connection only when an activity is known, but releases the manager instance either
   * way. An exception from endConnection is logged and does not stop the release or the list
   * teardown below.
   */
  public static void clearCachedState() {
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
    if (billingManager != null) {
      try {
        if (currentActivity == null) {
          AppLogger.logVerbose(
              TAG,
              Decoder.decodeWithSeed(
                  (byte) 0x63, new byte[] {}, new byte[] {}));
        } else {
          billingManager.endConnection(currentActivity);
        }
      } catch (Exception e) {
        AppLogger.logWarning(TAG, e.getMessage());
      }

      BillingManager.releaseInstance();
    }

    if (restoredSkus != null) {
      restoredSkus.clear();
      restoredSkus = null;
    }

    if (skuQueue != null) {
      skuQueue.clear();
      skuQueue = null;
    }

    if (consumedSkus != null) {
      consumedSkus.clear();
      consumedSkus = null;
    }

    // Resetting purchaseRequested lets overrideChecked queue another sync.
    historyLoaded = false;
    purchaseRequested = false;
  }

  /**
   * Reports an error only when all three conditions hold: the cached check finished, billing is
   * ready, and no product is pending. For example, purchasesChecked=true, billingReady=true and an
   * empty list give reportError(-1, ...), while billingReady=false leaves it silent.
   */
  static void logState() {
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63) + purchasesChecked);
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 0x63, new byte[] {}) + billingReady);
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithSeed((byte) 0x63, new byte[] {}, new byte[] {}) + pendingProducts.size());
    if (purchasesChecked && billingReady && pendingProducts.size() == 0) {
      reportError(
          -1,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
    }
  }

  /**
   * Always returns false, so a caller sees every activity result as unhandled here.
   */
  public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }

  /**
   * queryPurchaseHistory returns false when the request cannot be started. That case is reported
   * with code -1, and otherwise results arrive in the listener.
   */
  static void loadPurchases(@NonNull equivalentIteration activity) {
    if (!billingManager.queryPurchaseHistory(activity, new PurchaseHistoryListener())) {
      reportError(
          -1,
          Decoder.decodeWithSeedMiddle(
              new byte[] {}, (byte) 0x63, new byte[] {}));
    }
  }

  /**
   * If the live query cannot be issued, it falls back to the purchase JSON cached by
   * BillingManager.
   */
  static void checkCachedPurchases(@NonNull equivalentIteration activity) {
    if (!billingManager.queryCachedPurchases(activity, new PurchasesQueryListener(activity))) {
      handleCachedPurchase(activity);
    }
  }

  /**
   * The decoded pattern gets two arguments, the timestamp first and then the message, and is
   * formatted in the default locale. The line is written at warning level.
   */
  static void logDebug(String message) {
    String line =
        String.format(
            Locale.getDefault(),
            Decoder.decodeWithSeed((byte) 0x63, new byte[] {}, new byte[] {}),
            getTimestamp(),
            message);
    AppLogger.logWarning(TAG, line);
  }

  /**
   * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
   * threads.
   */
  private static String getTimestamp() {
    Date now = new Date();
    SimpleDateFormat format =
        new SimpleDateFormat(
            Decoder.decodeWithSeedMiddle(
                new byte[] {}, (byte) 0x63, new byte[] {}));
    return format.format(now);
  }

  /**
   * Only a SUCCESS status sets initialized. Any other status returns false but leaves a previous
   * true in place.
   */
  public static boolean checkPlayServices(equivalentIteration activity) {
    int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
    if (status != ConnectionResult.SUCCESS) {
      AppLogger.logDebug(
          TAG,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return false;
    } else {
      AppLogger.logDebug(
          TAG,
          Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
      initialized = true;
      return true;
    }
  }

  /**
   * Like the other notify and report helpers, this only wraps its arguments in a task and queues
   * it with postCallback.
   */
  static void notifySkuDetails(SkuDetails details) {
    currentActivity.postCallback(new SkuDetailsReporter(details));
  }

  /**
   * Verification runs asynchronously. PurchaseTokenCallback gets the activity, product id,
   * purchase and raw JSON to finish the work. A missing manager, or an exception from
   * verifyPurchase, is reported with code -1 through currentActivity rather than the activity
   * argument.
   */
  static void handleNewPurchase(
      @NonNull equivalentIteration activity,
      @NonNull Purchase purchase,
      String productId,
      String originalJson) {
    AppLogger.logWarning(
        TAG,
        Decoder.decodeWithSeedMiddle(new byte[] {}, (byte) 0x63, new byte[] {}));

    try {
      if (billingManager != null) {
        billingManager.verifyPurchase(
            obfuscatedAccountId,
            new PurchaseTokenCallback(activity, productId, purchase, originalJson));
      } else {
        reportError(
            -1,
            Decoder.decodeWithSeed(
                (byte) 0x63, new byte[] {}, new byte[] {}));
      }
    } catch (Exception e) {
      reportError(-1, e.getMessage());
      AppLogger.logWarning(TAG, e.getMessage());
    }
  }

  /**
   * Checks initialization before the activity, and only logs on failure. A true result means the
   * task was queued, not that a purchase completed.
   */
  public static boolean parSigFractal(String data, String extra) {
    if (!initialized) {
      AppLogger.logDebug(
          TAG,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return false;
    } else if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return false;
    } else {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithSeedMiddle(
              new byte[] {}, (byte) 0x63, new byte[] {}));
      currentActivity.runOnUiThread(new PurchaseRequestTask(data));
      return true;
    }
  }

  public static void pauseBilling() {}

  /**
   * Rebuilds a Purchase from caller-supplied JSON and signature. One field is trimmed by
   * trimPayload and written back before the Purchase is built, and a purchase with no products is
   * rejected. Parse and construction failures are caught below and sent back through
   * sendPurchaseError.
   */
  public static void getCall(String purchaseJson, String signature) throws JSONException {
    if (!initialized) {
      AppLogger.logDebug(
          TAG,
          Decoder.decodeWithSeedMiddle(
              new byte[] {}, (byte) 0x63, new byte[] {}));
    } else if (currentActivity == null) {
      AppLogger.logInfo(
          TAG,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
    } else {
      try {
        AppLogger.logDebug(
            TAG,
            Decoder.decodeWithSeed(
                    (byte) 0x63, new byte[] {}, new byte[] {})
                + purchaseJson);
        AppLogger.logDebug(
            TAG,
            Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63) + signature);
        JSONObject json = new JSONObject(purchaseJson);
        String trimmed = trimPayload(json);
        AppLogger.logDebug(
            TAG,
            Decoder.decodeWithSeed(
                    (byte) 0x63, new byte[] {}, new byte[] {})
                + trimmed);
        json.put(
            Decoder.decodeWithTail(
                new byte[] {}, new byte[] {}, (byte) 0x63),
            trimmed);
        // Built from the modified object, so its original JSON holds the trimmed value instead of
        // the caller's raw string.
        Purchase purchase = new Purchase(json.toString(), signature);
        AppLogger.logDebug(
            TAG,
            Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63)
                + purchase.getProducts().toString());
        if (purchase.getProducts().size() == 0) {
          sendPurchaseError(
              -1,
              Decoder.decodeWithSeedMiddle(
                  new byte[] {}, (byte) 0x63, new byte[] {}));
        } else {
          currentActivity.runOnUiThread(new PurchaseProcessor(purchase, json));
        }
      } catch (Exception e) {
        sendPurchaseError(-1, e.getMessage());
        AppLogger.logWarning(TAG, e.getMessage());
      }
    }
  }

  /**
   * Checks the activity before initialization. A missing activity is only logged, while missing
   * initialization is reported with code -1.
   */
  public static void subroutineMe() {
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
    if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
    } else if (!initialized) {
      reportError(
          -1,
          Decoder.decodeWithSeedMiddle(
              new byte[] {}, (byte) 0x63, new byte[] {}));
    } else {
      currentActivity.runOnUiThread(new PurchaseResetTask());
    }
  }

  /**
   * The listener may fire off the UI thread, so processing moves to the UI thread. It reads
   * currentActivity when the response arrives, so the activity must still be set then. A query
   * that cannot be started is only logged.
   */
  private static void checkOwnedPurchases() {
    if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
    } else {
      if (!billingManager.queryOwnedPurchases(
          currentActivity,
          new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(
                @NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
              currentActivity.runOnUiThread(
                  new Runnable() {
                    @Override
                    public void run() {
                      billingManager.processPurchases(
                          billingManager.getClient(currentActivity),
                          Decoder.decodeWithSeedMiddle(
                              new byte[] {},
                              (byte) 0xD0,
                              new byte[] {}),
                          purchases);
                      // An empty list and a non-empty one get different log lines. The count is
                      // logged only in the second case.
                      if (purchases.size() == 0) {
                        AppLogger.logDebug(
                            getTag(),
                            Decoder.decodeWithSeed(
                                (byte) 0xD0,
                                new byte[] {},
                                new byte[] {}));
                      } else {
                        AppLogger.logDebug(
                            getTag(),
                            Decoder.decodeWithSeedMiddle(
                                    new byte[] {}, (byte) 0xD0, new byte[] {})
                                + purchases.size()
                                + Decoder.decodeWithTail(
                                    new byte[] {},
                                    new byte[] {},
                                    (byte) 0xD0));
                      }
                    }
                  });
            }
          })) {
        AppLogger.logDebug(
            TAG,
            Decoder.decodeWithSeedMiddle(
                new byte[] {}, (byte) 0x63, new byte[] {}));
      }
    }
  }

  static void notifyHistoryUpdate(PurchaseHistoryRecord record) {
    currentActivity.postCallback(new PurchaseHistoryTask(record));
  }

  static void notifyPurchaseUpdate(Purchase purchase) {
    currentActivity.postCallback(new PurchaseTask(purchase));
  }

  static void savePurchase(Purchase purchase, String rawJson) {
    currentActivity.postCallback(new PurchaseSaveTask(purchase, rawJson));
  }

  static void sendPurchaseError(int code, String message) {
    currentActivity.postCallback(new ResultNotifierTask(message, code));
  }

  /**
   * With no cached JSON, it marks the cached check done and lets logState decide whether to
   * report. Otherwise it parses the JSON and trims one field. A subscription that has not expired
   * is recorded as pending and saved. An expired one goes to verification using its first product.
   * Malformed JSON is only logged.
   */
  static void handleCachedPurchase(@NonNull equivalentIteration activity) {
    logDebug(
        Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
    String cached = BillingManager.getCachedPurchase();
    if (StringUtils.isBlank(cached)) {
      purchasesChecked = true;
      logState();
    } else {
      try {
        JSONObject json = new JSONObject(cached);
        String trimmed = trimPayload(json);
        json.put(
            Decoder.decodeWithTail(
                new byte[] {}, new byte[] {}, (byte) 0x63),
            trimmed);
        AppLogger.logWarning(
            TAG,
            Decoder.decodeWithSeed(
                    (byte) 0x63, new byte[] {}, new byte[] {})
                + json.toString());
        // No signature is available for the cached copy, so an empty one is passed.
        Purchase purchase = new Purchase(json.toString(), "");
        if (isSubscriptionActive(json)) {
          pendingProducts.addAll(purchase.getProducts());
          // Saves the cached string as read, not the trimmed JSON built above.
          savePurchase(purchase, cached);
        } else {
          AppLogger.logDebug(
              TAG,
              Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63)
                  + purchase.getProducts().size());
          // Only the first product id is sent for verification. A purchase with no products is
          // reported with code -1.
          if (purchase.getProducts() != null && purchase.getProducts().size() != 0) {
            handleNewPurchase(
                activity, purchase, purchase.getProducts().get(0), purchase.getOriginalJson());
          } else {
            reportError(
                -1,
                Decoder.decodeWithSeedMiddle(
                    new byte[] {}, (byte) 0x63, new byte[] {}));
          }
        }
      } catch (JSONException e) {
        AppLogger.logWarning(TAG, e.getMessage());
      }
    }
  }

  // Cuts the value off at the last occurrence of the separator, if present.
  static String trimPayload(JSONObject json) {
    String value =
        json.optString(
            Decoder.decodeWithTail(
                new byte[] {}, new byte[] {}, (byte) 0x63));
    return value.lastIndexOf(
                Decoder.decodeWithSeed((byte) 0x63, new byte[] {}, new byte[] {}))
            > -1
        ? value.substring(
            0,
            value.lastIndexOf(
                Decoder.decodeWithSeed(
                    (byte) 0x63, new byte[] {}, new byte[] {})))
        : value;
  }

  static void notifyPurchaseInfo(String first, String second, String third) {
    currentActivity.postCallback(new LogDetailsTask(first, second, third));
  }

  /**
   * A blank or missing field means not active. Otherwise the field is parsed as a long of epoch
   * milliseconds and compared strictly with the current time. With now=1000, expiry=1000 gives
   * false and expiry=1001 gives true. A non-numeric value throws NumberFormatException to the
   * caller.
   */
  static boolean isSubscriptionActive(JSONObject json) {
    if (StringUtils.isBlank(
        json.optString(
            Decoder.decodeWithSeedMiddle(
                new byte[] {}, (byte) 0x63, new byte[] {})))) {
      return false;
    } else {
      long now = System.currentTimeMillis();
      long expiry =
          Long.parseLong(
              json.optString(
                  Decoder.decodeWithSeedMiddle(
                      new byte[] {}, (byte) 0x63, new byte[] {})));
      AppLogger.logWarning(
          TAG,
          Decoder.decodeWithSeedMiddle(
                  new byte[] {}, (byte) 0x63, new byte[] {})
              + now
              + Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63)
              + expiry);
      return now < expiry;
    }
  }

  static void showRestoreEmpty() {
    currentActivity.postCallback(new DeferredLogTask());
  }

  /**
   * Clears purchaseFlowActive before connecting. SkuQueryListener receives the setup result.
   */
  static void reconnectBilling(@NonNull equivalentIteration activity) {
    purchaseFlowActive = false;
    logDebug(
        Decoder.decodeWithSeed(
            (byte) 0x63, new byte[] {}, new byte[] {}));
    billingManager.startConnection(activity, new SkuQueryListener());
  }

  /**
   * Clears restoreInProgress, then starts the subscription query. BillingSetupCallback handles the
   * response.
   */
  static void processSkuQueue(@NonNull equivalentIteration activity) {
    restoreInProgress = false;
    billingManager.startSubscriptionQuery(activity, new BillingSetupCallback());
  }

  /**
   * Like pauseBilling, this has an empty body, so lifecycle calls have no effect here.
   */
  public static void resumeBilling() {}

  /**
   * Uses the same guard order and setup-error reporting as faPaletteData, but queues a
   * RecordSkuTask with the payload.
   */
  public static void smartSequentialIm(String payload) {
    if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
      return;
    }
    if (!initialized) {
      reportSetupError(
          -1,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return;
    }
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithSeed(
            (byte) 0x63, new byte[] {}, new byte[] {}));
    currentActivity.runOnUiThread(new RecordSkuTask(payload));
  }

  /**
   * The flag is set before the task is queued. A second call before clearCachedState is therefore
   * ignored even if the first sync failed. Initialization errors go through reportOwnedError.
   */
  public static void overrideChecked() {
    if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
      return;
    }
    if (!initialized) {
      reportOwnedError(
          -1,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return;
    }
    if (purchaseRequested) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithSeed(
              (byte) 0x63, new byte[] {}, new byte[] {}));
      return;
    }
    purchaseRequested = true;
    AppLogger.logVerbose(
        TAG,
        Decoder.decodeWithSeed(
            (byte) 0x63, new byte[] {}, new byte[] {}));
    currentActivity.runOnUiThread(new PurchaseSyncTask());
  }

  /**
   * The only method that assigns currentActivity. It casts whatever inneSplitterCollection
   * returns, so an activity of another type throws ClassCastException. Initialization is checked
   * after the assignment so that reportInitError has an activity to post to.
   */
  public static void constraintFont() {
    AppLogger.logDebug(
        TAG,
        Decoder.decodeWithSeedMiddle(
            new byte[] {}, (byte) 0x63, new byte[] {}));
    currentActivity = (equivalentIteration) inneSplitterCollection.getCurrentActivity();
    if (currentActivity == null) {
      AppLogger.logVerbose(
          TAG,
          Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
    } else if (!initialized) {
      reportInitError(
          -1,
          Decoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte) 0x63));
    } else {
      currentActivity.runOnUiThread(new InitTask());
    }
  }

  static void notifyRestoreDone() {
    currentActivity.postCallback(new ContainmentTask());
  }

  /**
   * Native methods have their bodies in a native library. Calling one before that library is
   * loaded throws UnsatisfiedLinkError.
   */
  static native void siAss();

  static native void containmentComm();

  static native void arrForw();

  static String getTag() {
    return TAG;
  }

  /**
   * Appends a decoded suffix to the package name, encodes the resulting path with AssetReader, and
   * returns that asset's contents as a string.
   */
  static String getStorePath(Activity activity) {
    String path =
        facClass.getPackageName(activity)
            + Decoder.decodeWithSeedMiddle(
                new byte[] {}, (byte) 0x63, new byte[] {});
    return AssetReader.readString(activity, AssetReader.encode(path));
  }

  static native void compilerDri(int seed, String payload);

  static native void immCommunication(int seed, String payload);

  static native void liTaskBra(
      String seed0, String payload0, String seed1, String payload1, String seed2);

  static native void entityPale(String seed0, String payload0, String seed1, String payload1);

  static native void delegationPartSt(int seed, String payload);

  static native void placementMouseLvalue(int seed, String payload);

  static native void boBest(String seed0, String payload1, String seed1);

  static native void funDiskIns(int seed, String payload);

  static native void equCov(int seed, String payload);

  /**
   * Each report helper queues a different task type with the same message and code. All of them
   * need currentActivity to be set.
   */
  static void reportError(int seed, String payload) {
    currentActivity.postCallback(new ErrorReportTask(payload, seed));
  }

  static void reportCheckError(int code, String message) {
    currentActivity.postCallback(new CompileTask(message, code));
  }

  static void reportSetupError(int code, String message) {
    currentActivity.postCallback(new DelegationTask(message, code));
  }

  static void reportOwnedError(int code, String message) {
    currentActivity.postCallback(new MessageRelay(message, code));
  }

  static void reportInitError(int code, String message) {
    currentActivity.postCallback(new InitErrorTask(message, code));
  }
}
