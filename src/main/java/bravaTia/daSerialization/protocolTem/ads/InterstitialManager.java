/*
 * Decides when and how to show ads through a set of ad modules kept in recordAttribute.modules,
 * each driven as an OverlayItem. The entry points showAds, showAdsAsync, showAdSimple and
 * showAdWithFlags all end in showAdInternal. That method runs a chain of gates (timing, cooldown,
 * remote-config modes) and then either bid-based pipelines picked by MatchSelector, a scan of live
 * modules, or a scan of pending tasks. The first module that takes the request gets the view
 * placement and loadAd call. initAds must run first: it creates the shared RelativeLayout
 * container and registers this object as the OverlayItem callback, which pauseAds and the
 * view-placing paths rely on. Failed or skipped requests for type 2 are reported back as a small
 * JSON message with placement -1001.
 */
package bravaTia.daSerialization.protocolTem.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.ads.banner.Callback2;
import app.ads.banner.OverlayItem;
import app.ads.banner.Statistic;

import org.json.JSONObject;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.destPrOv;
import bravaTia.daSerialization.protocolTem.MatchSelector;
import bravaTia.daSerialization.protocolTem.SessionFactory;
import bravaTia.daSerialization.protocolTem.NoOpSessionConsumer;
import bravaTia.daSerialization.protocolTem.recordAttribute;
import bravaTia.daSerialization.protocolTem.DoubleRange;
import bravaTia.daSerialization.protocolTem.ProcessorBundle;
import bravaTia.daSerialization.protocolTem.CaptureState;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DisplayUtils;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;
import bravaTia.paApplication.implBrPac.neCheck;

public class InterstitialManager implements Callback2 {

	private static final String LOG_TAG = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});

	public static final String SECONDARY_TAG = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});

	public static final int[] EMPTY_IDS = {};

	/**
	 * currentActivity and the five fields after it hold the last type-2 request seen while
	 * getCount17() is 2, so execute can replay it later with forceNewAd set.
	 */
	public Activity currentActivity;
	 
	public int lastPlacement;
	
	public String pendingMessage;
	
	public boolean allowFallback;
	
	public int lastType;
	
	public boolean lastAllowSkip;
	
	public static final int RETRY_LIMIT = 5;

	private static final int EDGE_MARGIN_DP = 40;

	private static final int BUTTON_SIZE_DP = 10;

	/**
	 * Set once by initAds and never cleared here; pauseAds does nothing until it is true.
	 */
	private boolean initialized = false;

    private boolean destroyed = false;

	// Returns false while the configured delay since the cooldown start has not yet passed.
	public static boolean checkCooldown()
	{
		int delay = 1;
		try
		{
			delay = Integer.parseInt(RemoteConfig.overrideOrDefault(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96),
					Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{})));
		}
		catch (NumberFormatException e1)
		{
			AppLogger.logWarning(LOG_TAG, Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}));
		}

		// Seconds are converted to milliseconds so the delay can be compared with
		// System.currentTimeMillis().
		delay *= 1000;

		AppLogger.logVerbose(LOG_TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}) + delay);

		String str;

		long now = System.currentTimeMillis();

		if (now < OverlayItem.cooldownStart + delay)
		{

            AppLogger.logWarning(LOG_TAG, String.format(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), delay));

			str = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96);

            // The remaining wait is logged in whole seconds, using integer division.
            AppLogger.logDebug(LOG_TAG, str + (delay / 1000) + Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{})
					+ ((OverlayItem.cooldownStart + delay) - now) / 1000 + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));

			return false;
		}

		str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});

		AppLogger.logDebug(LOG_TAG, str + (delay / 1000) + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{})
				+ ((now - (OverlayItem.cooldownStart)) - (delay)) / 1000 + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));

		return true;
	}

	/**
	 * Asks every module to requestSlots for the given activity, but only after initAds has run.
	 */
	public void pauseAds(Activity paramActivity)
	{
      if (true == destroyed) return;
      if (initialized == false)
      {
        return;
      }
      Iterator localIterator = recordAttribute.modules.values().iterator();
      while (localIterator.hasNext())
      {
        OverlayItem localOverlayItem = (OverlayItem)localIterator.next();
        localOverlayItem.requestSlots(paramActivity);
      }
	}

	private boolean containerAdded = false;

	/**
	 * Maps placement to whether it was requested; showAdInternal sets an entry to true on every
	 * call, and dispatchAdEvent with p == -1 clears the whole map.
	 */
	private Map<Integer,Boolean> loadedPlacements=new HashMap();

	/**
	 * Callback2 hook. Only in mode 2 of getCount17() does it replay the request stored by
	 * showAdInternal, passing forceNewAd = true so the mode-2 hand-off to destPrOv is skipped.
	 */
	@Override
	public void execute()
	{

		String str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
		AppLogger.logDebug(LOG_TAG, str);


		if (RemoteConfig.getCount17() == 2)
		{
			str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
			AppLogger.logDebug(LOG_TAG, str);

			showAdInternal(currentActivity, lastPlacement, lastType, pendingMessage, allowFallback, lastAllowSkip, true);

		}
	}

/**
 * Runs the request through a fixed order of gates; each failed gate returns at once. Only after
 * all of them does it try the pipelines, then the modules, and finally report a miss. allowSkip
 * only affects the pending-task path, and forceNewAd only disables the destPrOv hand-offs for type
 * 2.
 */
public void showAdInternal(Activity activity, int placement, int type, String text, boolean showToast, boolean allowSkip, boolean forceNewAd) {

    String str = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + placement
            + Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + type
            + Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + text;
    AppLogger.logDebug(LOG_TAG, str);
    // The flag is reset and the placement recorded before any gate, so both happen even when the
    // request is later dropped.
    OverlayItem.isDeadlineReachedFlag = false;
    loadedPlacements.put(placement, true);
    // Both recordAttribute checks must pass; otherwise the request is dropped without any report.
    if (!recordAttribute.isExpired()) {
        return;
    }
    if (!recordAttribute.isDeadlineReached()) {
        return;
    }
    
    // Type 0 is cooldown-gated unless the placement is -1000. When the cooldown has passed,
    // prepareRequest runs before any further checks.
    if ((type== 0) && placement != -1000) {
        if (!checkCooldown()) {
            return;
        } else {
            OverlayItem.prepareRequest();
        }
    }
    // When setting 29 is on, types 0, 8 and 10 are refused until getRatio12() milliseconds have
    // passed since OverlayItem.delayMs.
    if (RemoteConfig.isSetting29() && ((type == 0) || (type == 8)|| (type == 10))
            && System.currentTimeMillis() - OverlayItem.delayMs < RemoteConfig.getRatio12()) {
        AppLogger.logError(LOG_TAG, Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}));
        return;
    }
    
    // buildRewardJson runs twice here, once for the log and once for the toast; both calls produce
    // the same string for the same inputs.
    if (showToast) {


        AppLogger.logDebug(LOG_TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + buildRewardJson(placement, type));
        directoryRadi.showToast(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96), buildRewardJson(placement, type));

    }
    neCheck.recordMessage(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96), Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + typeName(type));
    str = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96);
    AppLogger.logDebug(LOG_TAG,str);
    
    // getCount17() selects a mode for type 2: 4 drops the request; 0, 1, 2 and 3 each route it
    // differently below.
    if (RemoteConfig.getCount17() == 4 && type == 2) {
        AppLogger.logDebug(LOG_TAG,Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}));
        return;
    }
    
    // In mode 0 with setting 53, when no module can serve this type and no type 7 or 9 alternative
    // applies, a pending destPrOv item takes over.
    if (RemoteConfig.getCount17() == 0 && type == 2) {
        boolean rewardorNative = RemoteConfig.isSetting36() && (hasAdFor(placement, 7) || hasAdFor(placement, 9));
        if (RemoteConfig.isSetting53() && !hasAdFor(placement, type) && !rewardorNative) {
            if (destPrOv.hasPendingItem()) {
                destPrOv.stopReady();
                return;
            }
        }
    }
    
    boolean preferOtherAdType = false;
    
    
    if (RemoteConfig.getCount17() == 3 && type == 2) {
        // nextInt(100) gives 0 to 99, so getCount06() acts as a percentage. Example: a value of 30
        // sets preferOtherAdType when rnd is 0 to 29, about 30 in 100 calls.
        int rnd = new Random().nextInt(100);
        str = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
        AppLogger.logDebug(LOG_TAG, str+rnd);
        if (RemoteConfig.getCount06() > rnd) {
            preferOtherAdType = true;
        }
    }
    
    // These fields are stored before the hand-off below, so execute can later replay the same
    // request.
    if (RemoteConfig.getCount17() == 2 && type == 2) {
        currentActivity = activity;
		lastPlacement = placement;
		lastType = type;
		pendingMessage = text;
		allowFallback = showToast;
		lastAllowSkip = allowSkip;
    }
    // Mode 1, or the random choice in mode 3, hands type 2 to destPrOv. Without setting 53 the
    // request always ends here; with it, it ends only when an item is pending.
    if ((RemoteConfig.getCount17() == 1 || preferOtherAdType ) && type == 2 && !forceNewAd) { 
        if (!RemoteConfig.isSetting53()) {
			AppLogger.logDebug(LOG_TAG,Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}));
            if (destPrOv.hasPendingItem()) {
                destPrOv.stopReady();
            }
            return;
        } else { 
            if (destPrOv.hasPendingItem()) {
				AppLogger.logDebug(LOG_TAG,Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}));
                destPrOv.stopReady();
                return;
            }
            
        }
    }

    // Mode 2 returns only when destPrOv has a pending item; otherwise it falls through to the
    // normal paths.
    if (RemoteConfig.getCount17() == 2 && type == 2 && !forceNewAd) {
        if (destPrOv.hasPendingItem()) {
            destPrOv.stopReady();
            return;
        }
    }
    // With setting 36, types 2, 7 and 9 first try the interstitial pipelines and types 0, 8 and 10
    // the step pipelines. Success ends the call; failure falls through to the module scans.
    if (RemoteConfig.isSetting36()) {
        if ((type==2 || type==7 || type==9) && showInterstitialChain(activity, placement, type, allowSkip, text)) {
            return;
        }
        if ((type==0 || type==8 || type==10) && showStepAds(activity, placement, type, allowSkip, text)) {
            return;
        }
    }
    
    // A recordAttribute status other than NONE or PAUSED selects the scan over live modules; NONE
    // or PAUSED selects the pending-task scan in the else branch.
    if ((recordAttribute.resolveStatus() != CaptureState.NONE) && (recordAttribute.resolveStatus() != CaptureState.PAUSED)) {
        for (OverlayItem adsManager : recordAttribute.modules.values()) {
            // interAds lets a type-2 request use a cached type-7 ad, and cusRew lets type 0 use a
            // cached type-8 or type-10 ad, both only with setting 36.
            boolean interAds = (RemoteConfig.isSetting36() && (type == 2) && adsManager.hasCachedAds(placement, 7));
            boolean cusRew = (RemoteConfig.isSetting36() &&  (type ==0) && (adsManager.hasCachedAds(placement, 8) || adsManager.hasCachedAds(placement, 10)));
            // A module is skipped only when it has no usable cached ad and no forcing setting
            // applies to this type. Setting 51 forces every type; setting 07 or a hidden module
            // forces 0, 8 and 10; settings 06, 42 and 11 force types 1, 2 and 3.
            if (!adsManager.hasCachedAds(placement, type) && !interAds && !cusRew && !RemoteConfig.isSetting51()
                    && (!RemoteConfig.isSetting07() && !adsManager.isHidden() || type != 0 && type != 8 && type != 10)
                    && (!RemoteConfig.isSetting06() || type != 1)
                    && (!RemoteConfig.isSetting42() || type != 2)
                    && (!RemoteConfig.isSetting11() || type != 3)) {
                continue;
            }
            try {
                // The suffix is added to the recorded message only when a forcing setting applied
                // and a cached ad also existed.
                str = "";
                if ((RemoteConfig.isSetting51() || ((RemoteConfig.isSetting07() || adsManager.isHidden())  && (type == 0|| type == 8|| type== 10)) ||
						(RemoteConfig.isSetting06() && (type == 1)) ||
						(RemoteConfig.isSetting42() && (type == 2)) ||
						(RemoteConfig.isSetting11() && (type == 3)))
                        && (adsManager.hasCachedAds(placement, type) || interAds || cusRew)) {
                    str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
                }
                neCheck.recordMessage(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96), Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{})
						+ typeName(type) + str);
				AppLogger.logDebug(LOG_TAG,adsManager.getBaseId() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));
                // The full-screen view is placed only when a text is given; loadAd is called
                // either way.
                if (!TextUtils.isEmpty(text)) {
                    RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    adsManager.placeView(OverlayItem.getAdContainer(), p, placement, type);
                }
                adsManager.loadAd(activity,placement, type, text);
                if (type == 2)
                OverlayItem.markShown();
                directoryRadi.showToast(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), adsManager.getBaseId());
            } catch (NullPointerException ne) {
                AppLogger.logWarning(LOG_TAG,Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}));
            } catch (NoClassDefFoundError err) {
                AppLogger.logWarning(LOG_TAG,Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));
            }
            // This return sits outside the try, so the first module that passes the filter ends
            // the call even when loading it threw.
            return;
        }
    } else {
        ArrayList<Statistic> pendingList = recordAttribute.getPendingTasks();
        // Requires the entry put at the top of this call to still be true; a missing or false
        // entry ends the call without the miss report below.
        if (loadedPlacements.get(placement) == null || !loadedPlacements.get(placement)) {
			AppLogger.logDebug(LOG_TAG,Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + String.valueOf(loadedPlacements.get(placement)));
            return;
        }
        for (int i = 0; i < pendingList.size(); i++) {
            Statistic callable = pendingList.get(i);
            str = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96);
            AppLogger.logDebug(LOG_TAG, str + callable.getName());
            try {
                // The module is looked up by the task's name, so a task with no matching module
                // yields null here.
                OverlayItem adsManager = recordAttribute.modules.get(callable.getName());
                boolean interAds = (RemoteConfig.isSetting36() && (type == 2) && adsManager.hasCachedAds(placement, 7));
                boolean cusRew = (RemoteConfig.isSetting36() &&  (type ==0) && (adsManager.hasCachedAds(placement, 8) || adsManager.hasCachedAds(placement, 10)));
                if (adsManager != null && (adsManager.hasCachedAds(placement, type) || interAds || cusRew || RemoteConfig.isSetting51() || ((RemoteConfig.isSetting07() || adsManager.isHidden())  && (type == 0 || type== 8|| type== 10)) ||
				(RemoteConfig.isSetting06() && (type == 1)) ||
				(RemoteConfig.isSetting42() && (type == 2)) ||
				(RemoteConfig.isSetting11() && (type== 3)) )) {
                    // Only a module reporting isLoadedNow is used; others are passed over and the
                    // next task is tried.
                    if (adsManager.isLoadedNow()) {
                        str = "";
                        if (RemoteConfig.isSetting51() || ((RemoteConfig.isSetting07() || adsManager.isHidden())  && (type == 0|| type == 8|| type== 10)) ||
						(RemoteConfig.isSetting06() && (type == 1)) ||
						(RemoteConfig.isSetting42() && (type == 2)) ||
						(RemoteConfig.isSetting11() && (type == 3))) {
                            if ((adsManager.hasCachedAds(placement, type) || interAds || cusRew)) {
                                str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
                            }
                        }
                        if (allowSkip) {
                            neCheck.recordMessage(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}),Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + typeName(type));

                        }
                        neCheck.recordMessage(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96), Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{})
						+ typeName(type) + str);
						AppLogger.logDebug(LOG_TAG,Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}) + placement
								+ Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + type);
                        if (!TextUtils.isEmpty(text)) {
                            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT);
                            adsManager.placeView(OverlayItem.getAdContainer(), p, placement, type);
                        }
                        adsManager.loadAd(activity,placement, type, text);
                        if (type == 2)
                        OverlayItem.markShown();
                        // The task is marked consumed only after loadAd returns, so a throwing
                        // load leaves it unconsumed and the loop moves on.
                        callable.markConsumed();
                        directoryRadi.showToast(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), callable.getName());

                        return;
                    }
                }
            } catch (Exception ex) {
                AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), ex.getMessage());


            }
        }
    }
    // Reached when no path took the request. For type 2 the caller is sent a miss using placement
    // -1001, and setting 57 adds notifyResult(0).
    neCheck.recordMessage(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}),Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + typeName(type));
    if (type == 2) {
		AppLogger.logDebug(LOG_TAG,Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}) + buildRewardJson(-1001, 2));
        directoryRadi.showToast(Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}),buildRewardJson(-1001, 2));
        
        if (RemoteConfig.isSetting57())
            OverlayItem.notifyResult(0);
    }
}

	/**
	 * Turns the numeric type into the text used in recorded messages.
	 */
	private static String typeName(int type) {
		return OverlayItem.lookupString(type);
	}

	/**
	 * Only the first call does anything. Modules that are loaded, or all modules when the status
	 * is READY, are told to await callbacks for this activity. The shared container is created and
	 * added to the activity content once. Then this object and a new ActivityCallback are
	 * registered with OverlayItem.
	 */
	public void initAds(Activity paramActivity)
	{
      String str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
      AppLogger.logDebug(LOG_TAG, str);
      if (initialized )
      {
        return;
      }
      initialized = true;
      Iterator localIterator = recordAttribute.modules.values().iterator();
      String tag;
      while (localIterator.hasNext())
      {
        OverlayItem localOverlayItem = (OverlayItem)localIterator.next();
        if ((localOverlayItem.isLoadedNow()) || (recordAttribute.resolveStatus() == CaptureState.READY))
        {
        tag = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96);
            AppLogger.logDebug(LOG_TAG, tag);
          localOverlayItem.awaitingCallbackFor(paramActivity);
        }
      }
      if (OverlayItem.getAdContainer() == null)
      {

        OverlayItem.setAdContainer(new RelativeLayout(paramActivity));
        // containerAdded keeps the container from being added to the activity a second time.
        if (containerAdded == false)
        {
          containerAdded = true;

          paramActivity.addContentView((OverlayItem.getAdContainer()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
      }
      OverlayItem.registerCallback(this);

      OverlayItem.setActivityCallback(new ActivityCallback(this,paramActivity));
	}
	
    /**
     * Reports OverlayItem.adShowing; showAdsAsync treats true as "an ad is already up" and does
     * not show another.
     */
    public boolean isAdEnabled()
    {
      return OverlayItem.adShowing;
    }
    

	/**
	 * Puts three fields into the JSON object: an empty string, type + 1 and placement + 1.
	 * Example: placement -1001 and type 2 give values -1000 and 3. Any exception yields an empty
	 * string.
	 */
	protected String buildRewardJson(int placement,int type)
	{
	    try {
		    JSONObject rewardJson = new JSONObject();
		    rewardJson.put(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96), "");
		    rewardJson.put(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), type + 1);
		    rewardJson.put(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), placement + 1);
		    return rewardJson.toString();
		} catch (Exception e) {
            AppLogger.logWarning(LOG_TAG,Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + e.getMessage());

		}
		return "";
	}

	/**
	 * Builds three pipelines, plus a fourth when setting 28 is on, and lets
	 * MatchSelector.selectBestMatch pick among them. The result of selectBestMatch is returned, so
	 * false sends showAdInternal on to its module scans.
	 */
	private static boolean showInterstitialChain(Activity activity, int placement, int type, boolean showToast, String text) {
	    List<ProcessorBundle> pipelines = new ArrayList<>();
	    ProcessorBundle pipeline = new ProcessorBundle();
	    pipeline.name = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
	    pipeline.mapper = new ResultMapper();
	    pipeline.consumer = new ShowConsumer(placement, showToast, text, activity);
	    pipelines.add(pipeline);
	    ProcessorBundle pipeline2 = new ProcessorBundle();
	    pipeline2.name = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
	    pipeline2.mapper = new SlotMapper();
	    pipeline2.consumer = new ErrorConsumer(placement, showToast, text, activity);
	    pipelines.add(pipeline2);
	    
	    ProcessorBundle pipeline3 = new ProcessorBundle();
	    pipeline3.name = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
	    // The mapper's range has equal low and high, both from sortBidsByPrice(9) on the module
	    // being scored.
	    pipeline3.mapper = new SessionFactory() {
	        @Override
	        public DoubleRange apply(OverlayItem factory) {
	            DoubleRange er = new DoubleRange();
	            er.setLow(factory.sortBidsByPrice(9));
	            er.setHigh(factory.sortBidsByPrice(9));
	            return er;
	        }
	    };
	    pipeline3.consumer = new NoOpSessionConsumer() {
	        @Override
	        public void accept(OverlayItem val) {
	            // Setting 42 is passed as ignoreStatus, which only changes the recorded message
	            // suffix in showAdOnUnit.
	            showAdOnUnit(val, placement, showToast, text, activity, 9, RemoteConfig.isSetting42());
	        }
	    };
	    pipelines.add(pipeline3);
	    
	    if (RemoteConfig.isSetting28()) {
	        ProcessorBundle pipeline4 = new ProcessorBundle();
	        pipeline4.name = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96);
	        pipeline4.mapper = new SessionFactory() {
	            @Override
	            public DoubleRange apply(OverlayItem factory) {
	                DoubleRange er = new DoubleRange();
	                er.setLow(factory.sortBidsByPrice(6));
	                er.setHigh(factory.sortBidsByPrice(6));
	                return er;
	            }
	        };
	        pipeline4.consumer = new NoOpSessionConsumer() {
	            @Override
	            public void accept(OverlayItem val) {
	                showAdOnUnit(val, placement, showToast, text, activity, 6, RemoteConfig.isSetting42());
	                // fallbackUsed is set after the type-6 ad is shown, so OverlayItem can tell
	                // this fallback pipeline served the request.
	                OverlayItem.fallbackUsed = true;
	            }
	        };
	        pipelines.add(pipeline4);
	    }
	    
	    String str1;
	    str1 = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
	    AppLogger.logDebug(LOG_TAG, str1);
	    boolean ok = MatchSelector.selectBestMatch(pipelines.
		        toArray(new ProcessorBundle[pipelines.size()]),
		        Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));

	    if (!ok) {
	        str1 = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
	        AppLogger.logDebug(LOG_TAG, str1);
	        
	        return false;
	    }
	        return true;
	}
	
    /**
     * Records the attempt, places a view for the type, calls loadAd and reports the module's id
     * through a toast. Types 2, 6, 7 and 9 are always placed with placement -1001. Types 0, 8 and
     * 10 are placed only when text is non-empty, and with the real placement. loadAd always gets
     * the real placement.
     */
    static void showAdOnUnit(OverlayItem val,
            int placement, boolean fb, String text,
                            Activity activity, int adType, boolean ignoreStatus) {
			
            RelativeLayout.LayoutParams p;                
            boolean interAd = (RemoteConfig.isSetting36() && val.hasCachedAds(placement, adType));
   	        // loadedAd needs setting 36 with a cached ad, plus either setting 51 or ignoreStatus;
   	        // it only adds a suffix to the recorded message.
   	        boolean loadedAd = (RemoteConfig.isSetting51() || ignoreStatus) && interAd;
    	    if (fb) {
				neCheck.recordMessage(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{})
							+ typeName(adType));
    	    }
		neCheck.recordMessage(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96),Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{})
					+ typeName(adType) + (loadedAd ? Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}) : ""));
        
        AppLogger.logDebug(LOG_TAG,val.getBaseId() + Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) +
            placement + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + adType);

            
            if (adType == 2) {
                p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                val.placeView(OverlayItem.getAdContainer(), p, -1001, adType);
            }    

            if (adType == 7) {
                p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                val.layoutPopup(OverlayItem.getAdContainer(), p, -1001, adType);
            }
            if (adType == 9) {
                p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                val.attachToLayout(OverlayItem.getAdContainer(), p, -1001, adType);
            }    

            if (adType == 6) {
                p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                val.placeView(OverlayItem.getAdContainer(), p, -1001, adType);
            }
       
            if (!TextUtils.isEmpty(text)) {
                if (adType == 0) {
                    p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    val.placeView(OverlayItem.getAdContainer(), p, (placement), adType);
                }    

                if (adType == 8) {
                    p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    val.layoutPopup(OverlayItem.getAdContainer(), p, (placement), adType);
                }    

                if (adType == 10) {
                p = new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    val.attachToLayout(OverlayItem.getAdContainer(), p, (placement), adType);
                }


            }
            val.loadAd(activity, placement, adType, text);
			
			// markShown runs only for types OverlayItem.isFullscreenType accepts, unlike
			// showAdInternal, which checks type == 2 directly.
			if (OverlayItem.isFullscreenType(adType))
			{
				OverlayItem.markShown();
			}
			directoryRadi.showToast(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}), val.getBaseId());
		}
		
    /**
     * Mirrors showInterstitialChain for types 0, 8 and 10: each pipeline scores modules by
     * sortBidsByPrice of its type, and MatchSelector picks one. Each consumer passes setting 07 or
     * the module's hidden flag as ignoreStatus.
     */
    private static boolean showStepAds(Activity activity, int placement, int type, boolean showToast, String text) {
		String str;
        List<ProcessorBundle> pipelines = new ArrayList<>();
        ProcessorBundle pipeline = new ProcessorBundle();
        pipeline.name = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
        pipeline.mapper = new SessionFactory() {
            @Override
            public DoubleRange apply(OverlayItem factory) {
                DoubleRange er = new DoubleRange();
                er.setLow(factory.sortBidsByPrice(0));
                er.setHigh(factory.sortBidsByPrice(0));
                return er;
            }
        };
        pipeline.consumer = new NoOpSessionConsumer() {
            @Override
            public void accept(OverlayItem val) {
                showAdOnUnit(val, placement, showToast, text, activity,  0, RemoteConfig.isSetting07() || val.isHidden());
            }
        };
        pipelines.add(pipeline);
        
        ProcessorBundle pipeline2 = new ProcessorBundle();
        pipeline2.name = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
        pipeline2.mapper = new SessionFactory() {
            @Override
            public DoubleRange apply(OverlayItem factory) {
                DoubleRange er = new DoubleRange();
                er.setLow(factory.sortBidsByPrice(8));
                er.setHigh(factory.sortBidsByPrice(8));
                return er;
            }
        };
        pipeline2.consumer = new NoOpSessionConsumer() {
            @Override
            public void accept(OverlayItem val) {
                showAdOnUnit(val, placement, showToast, text, activity, 8, RemoteConfig.isSetting07() || val.isHidden());
            }
        };
		pipelines.add(pipeline2);
		 ProcessorBundle pipeline3 = new ProcessorBundle();
		 pipeline3.name = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
		 pipeline3.mapper = new SessionFactory() {
			 @Override
			 public DoubleRange apply(OverlayItem factory) {
				 DoubleRange er = new DoubleRange();
				 er.setLow(factory.sortBidsByPrice(10));
				 er.setHigh(factory.sortBidsByPrice(10));
				 return er;
			 }
		 };
		 pipeline3.consumer = new NoOpSessionConsumer() {
			 @Override
			 public void accept(OverlayItem val) {
				 showAdOnUnit(val, placement, showToast, text, activity, 10, RemoteConfig.isSetting07() || val.isHidden());
			 }
		 };
		 pipelines.add(pipeline3);
        
        str = Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{});
        AppLogger.logDebug(LOG_TAG, str);
	    boolean ok = MatchSelector.selectBestMatch(pipelines.
		        toArray(new ProcessorBundle[pipelines.size()]),
		        Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));

	    if (!ok) {
	        str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
	        AppLogger.logDebug(LOG_TAG, str);
	        
	        return false;
	    }
	   return true;
	}
	
	
	/**
	 * Same as showAdsAsync with forceFromLoad false, so an invalid RecordController state also
	 * counts as "ad enabled" and blocks a new show.
	 */
	public void showAds(Context context, boolean toast,boolean forceNewAd) {
		
		showAdsAsync(context, toast, forceNewAd,false);
	}
	/**
	 * The work is queued through recordAttribute.runAfterDelay, so it runs later and nothing is
	 * shown before this returns. The context is cast to Activity several times, so callers must
	 * pass an Activity.
	 */
	public void showAdsAsync(final Context context, final boolean showToast, final boolean forceNewAd, final boolean forceFromLoad) {
        recordAttribute.runAfterDelay(new Runnable() {
            @Override
            public void run() {
      
                
                String str = Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{});
                AppLogger.logDebug(str, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + OverlayItem.adShowing);

                // With forceFromLoad only adShowing is checked; otherwise a false
                // RecordController.checkValidity() also leads to the miss report in the else
                // branch.
                boolean adEnabled = forceFromLoad ? isAdEnabled()
						: (isAdEnabled() || !RecordController.checkValidity());
                if (!adEnabled) {
                    int vcCount = EMPTY_IDS.length;

                    boolean isFrequentEnabled=Boolean.parseBoolean(RemoteConfig.overrideOrDefault(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{})));
                    if(isFrequentEnabled) {
                        try {

                            vcCount = RemoteConfig.getIntOrDefault(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), 0);
							// Capping vcCount at EMPTY_IDS.length keeps the index loops inside the
							// array; with the empty array declared here the cap is 0, so neither
							// loop runs.
							vcCount = Math.min(vcCount, EMPTY_IDS.length);
                            str = Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{});
                            AppLogger.logDebug(str,Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + vcCount);

                        } catch (Exception ex) {
                            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}),ex.getMessage());
                        }

                        if (vcCount > 0) {
							for (int i = 0; i < vcCount; i++) {
								AppLogger.logVerbose(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + EMPTY_IDS[i]);

							showAdByCode(context, EMPTY_IDS[i]);
                            showAdSimple((Activity) context, EMPTY_IDS[i], 1, null, true);
                        }
					} else {
							AppLogger.logVerbose(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}),
									Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));

						}
                    }

                    // A full-screen view at 0,0 with placement -1001 and type 2 is placed on every
                    // module before the show request.
                    addAdViews(OverlayItem.getAdContainer(), 0, 0, false, -1001, 2, DisplayUtils.getScreenWidth((Activity) context),
                            DisplayUtils.getScreenHeight((Activity) context));
                    
                    showAdWithFlags((Activity) context, -1001, 2, null, showToast, forceNewAd);


                    // Copies into finals so the finish callback sees the values as they were when
                    // it was registered.
                    final boolean enabled=isFrequentEnabled;
                    final int total=vcCount;
                    // After the ad finishes, each id shown in the loop is reloaded as type 1 on
                    // the activity returned by directoryRadi.getActivity().
                    OverlayItem.addFinishCallback(new Runnable() {
                        @Override
                        public void run() {
                            if (enabled) {
                                Activity activity = directoryRadi.getActivity();
								if (total > 0) {
									for (int i = 0; i < total; i++) {
										AppLogger.logVerbose(Decoder.decodeWithSeed((byte) 35, new byte[]{}, new byte[]{}),
												Decoder.decodeWithSeed((byte) 35, new byte[]{}, new byte[]{})+ EMPTY_IDS[i]);
										dispatchAdEvent(activity, EMPTY_IDS[i], 1);
									}
								} else {
									AppLogger.logVerbose(Decoder.decodeWithSeed((byte) 35, new byte[]{}, new byte[]{}),
											Decoder.decodeWithSeed((byte) 35, new byte[]{}, new byte[]{}));
								}
							}
                        }
                    });
                } else {
                    // An ad is already showing or the state is invalid, so the caller is sent the
                    // -1001 miss JSON, plus notifyResult(0) under setting 57.
                    str = Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{});
                    AppLogger.logDebug(str,Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3)
                            + buildRewardJson(-1001, 2));                    
                    directoryRadi.showToast(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), buildRewardJson(-1001, 2));
                    
                    if (RemoteConfig.isSetting57())
                        OverlayItem.notifyResult(0);
                    
                }
            }
        });
    }

	/**
	 * Asks every module to loadAds for p and t. p == -1 first clears loadedPlacements, so later
	 * pending-task scans stop until showAdInternal records the placement again. Any exception
	 * stops the remaining modules and is logged.
	 */
	public void dispatchAdEvent(Activity activity,int p,int t){
        try {
            String str = Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{});
            AppLogger.logWarning(str, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96));
			if(p==-1){loadedPlacements.clear();}
            Iterator<OverlayItem> it = recordAttribute.modules.values().iterator();
            while (it.hasNext()) {
                OverlayItem adsManager = it.next();
				AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}),
					Decoder.decodeWithSeed((byte) -96, new byte[]{}, new byte[]{}) + adsManager.getBaseId());
				adsManager.loadAds(activity,p,t);
            }
        }catch (Exception e){
            AppLogger.logWarning(LOG_TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96)+e.getMessage());
        }
	}

    /**
     * Maps four codes to corner buttons 10 dp square: -1002 and -1003 from the top, -1004 and
     * -1005 from the bottom; the odd codes sit 40 dp from the left, the others 40 dp from the
     * right edge. Example: 1080 px wide at 2.625 px per dp gives 105 px, so -1003 is placed at x =
     * 975. Other codes are only logged.
     */
    private void showAdByCode(final Context context, int adCode) {
        switch (adCode) {
            case -1002:
                addAdViews(OverlayItem.getAdContainer(), DisplayUtils.dpToPx(context, 40), 0, true, -1002, 1, DisplayUtils.dpToPx(context, 10), DisplayUtils.dpToPx(context, 10));
                break;
            case -1003:
                addAdViews(OverlayItem.getAdContainer(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40), 0, true, -1003, 1, DisplayUtils.dpToPx(context, 10), DisplayUtils.dpToPx(context, 10));
                break;
            case -1004:
                addAdViews(OverlayItem.getAdContainer(), DisplayUtils.dpToPx(context, 40), 0, false, -1004, 1, DisplayUtils.dpToPx(context, 10), DisplayUtils.dpToPx(context, 10));
                break;
            case -1005:
                addAdViews(OverlayItem.getAdContainer(), DisplayUtils.getScreenWidth((Activity) context) - DisplayUtils.dpToPx(context, 40), 0, false, -1005, 1, DisplayUtils.dpToPx(context, 10), DisplayUtils.dpToPx(context, 10));
                break;
            default:
                AppLogger.logWarning(LOG_TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + adCode);
        }
    }
    /**
     * Does nothing before initAds has created the container.
     */
    public void showBannerAt(int x, int y, boolean fromTop, int placement, int type, int width, int height) {
        if (OverlayItem.getAdContainer() != null) {
            addAdViews(OverlayItem.getAdContainer(), x, y, fromTop, placement, type, width, height);
        }
    }

    public void showAdsIfReady(Context context, boolean showToast) {
        showAds(context, showToast, false);
    }

    /**
     * Each module gets its own LayoutParams with the exact width and height. With fromTop, x and y
     * are top-left margins; otherwise the view is aligned to the parent bottom and y becomes the
     * bottom margin. A null container places nothing.
     */
    public void addAdViews(RelativeLayout adView, int x, int y, boolean fromTop, int placement, int type, int width, int height) {
        if (adView != null) {
            Iterator localIterator = recordAttribute.modules.values().iterator();
            while (localIterator.hasNext()) {
                OverlayItem localOverlayItem = (OverlayItem) localIterator.next();
                AppLogger.logWarning(LOG_TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96) + localOverlayItem.getBaseId());
                RelativeLayout.LayoutParams localLayoutParams3 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                localLayoutParams3.width = width;
                localLayoutParams3.height = height;
                if (fromTop == true) {
                    localLayoutParams3.setMargins(x, y, 0, 0);
                } else {
                    localLayoutParams3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    localLayoutParams3.setMargins(x, 0, 0, y);
                }
                localOverlayItem.placeView(adView, localLayoutParams3, placement, type);
            }
        }
    }

	/**
	 * Returns true at the first of three checks that passes. First, a forcing setting for the
	 * type; setting 42 here also covers type 7. Second, any hidden module for types 0, 8 and 10.
	 * Third, any module with a cached ad for the placement that is loaded, or any at all when the
	 * status is READY.
	 */
	public boolean hasAdFor(int placement, int type) {
		String str = Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -96);
		AppLogger.logDebug(LOG_TAG,str + placement + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -96, new byte[]{}) + type);
        if (RemoteConfig.isSetting51() ||
				((RemoteConfig.isSetting07() )  && (type == 0|| type == 8|| type == 10)) ||
				(RemoteConfig.isSetting06() && (type == 1)) ||
				(RemoteConfig.isSetting42() && (type == 2 || type == 7)) ||
				(RemoteConfig.isSetting11() && (type== 3)) ) return true;
        Iterator<OverlayItem> it = null;
		it = recordAttribute.modules.values().iterator();

		while (it.hasNext()) {
			OverlayItem adsManager = it.next();
			if (adsManager.isHidden() && (type == 0||type == 8||type == 10)) return true;
		}
		it = recordAttribute.modules.values().iterator();	
		while (it.hasNext()) {
			OverlayItem adsManager = it.next();
			if (adsManager.hasCachedAds(placement, type) && (adsManager.isLoadedNow()  || recordAttribute.resolveStatus() == CaptureState.READY)) return true;
		}
		return false;
	}

	/**
	 * Plain show with forceNewAd false and allowSkip false.
	 */
	public void showAdSimple(Activity activity, int placement, int type,String text, boolean fb)
	{
		showAdWithFlags(activity, placement, type, text, fb, false);
	}

	/**
	 * nwId is passed on as the placement, and allowSkip is always false on this path.
	 */
	public void showAdWithFlags(Activity activity, int nwId, int type, String text, boolean fb, boolean forceNewAd)
	{
		showAdInternal(activity, nwId, type, text, fb, false, forceNewAd);
		return;

	}


}
