/*
 * Sets up the shared overlay container on the current screen and attaches every ready OverlayItem
 * to it. It marks a restart as requested in loopFl, stores the active screen in
 * recordAttribute.currentActivity, and registers callbacks that route shown, clicked and closed
 * events into loopFl. The container and loopFl.layoutParams are static state shared with
 * OverlayLayoutTask, so whichever task runs first creates them. If layoutParams already exists
 * when this runs, no item is attached here.
 */
package bravaTia.daSerialization.protocolTem;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.Iterator;

import app.ads.banner.AdLifecycleCallback;
import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.config.RemoteConfig;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

class InitOverlayTask implements Runnable {
   @Override
   public void run() {
      if (!RemoteConfig.isSetting58()) {
         DelayGate.startTimer();
      }

      loopFl.restartRequested = true;
      // The cast assumes the active screen is an equivalentIteration; any other type throws
      // ClassCastException before the callbacks are registered.
      recordAttribute.currentActivity = (equivalentIteration)inneSplitterCollection.getActiveScreen();
      OverlayItem.setProvider(new AdLifecycleCallback() {
         @Override
         public void onShown() {
            loopFl.setEnabled(true);
         }

         @Override
         public void onClicked() {
            loopFl.requestFlush(true);
         }

         @Override
         public void onClosed() {
            loopFl.asPersistence();
         }
      });
      if (OverlayItem.getContainer() == null) {
         OverlayItem.setContainer(new RelativeLayout(recordAttribute.currentActivity));
         // When flushPending is already set, a fresh container is still created but is not added
         // to the activity's content view.
         if (!loopFl.flushPending) {
            loopFl.flushPending = true;
            recordAttribute.currentActivity.addContentView(OverlayItem.getContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         }
      }

      // Placement and attaching happen only on the first layout setup
      if (loopFl.layoutParams == null) {
         loopFl.layoutParams = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
         loopFl.layoutParams.addRule(android.widget.RelativeLayout.CENTER_HORIZONTAL);
         // Rule verbs 10 and 12 are RelativeLayout.ALIGN_PARENT_TOP and ALIGN_PARENT_BOTTOM, so
         // layoutBelow true pins items to the top, matching the TOP gravity set below.
         loopFl.layoutParams.addRule(loopFl.layoutBelow ? 10 : 12);
         AppLogger.logWarning(loopFl.logTag6, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-51, new byte[]{}) + loopFl.layoutBelow);
         if (loopFl.layoutBelow) {
            OverlayItem.getContainer().setGravity(Gravity.TOP);
         } else {
            OverlayItem.getContainer().setGravity(Gravity.BOTTOM);
         }

         Iterator iterator = recordAttribute.modules.values().iterator();

         // The inner loop skips items that are neither loaded nor forced by CaptureState.ALWAYS;
         // running out of items returns, which is the only way out of the outer loop.
         while(true) {
            OverlayItem item;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               item = (OverlayItem)iterator.next();
            } while(!item.isLoadedNow() && recordAttribute.resolveStatus() != CaptureState.ALWAYS);

            AppLogger.logWarning(loopFl.logTag6, item.getBaseId() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)-51));
            item.checkAndLoad(recordAttribute.currentActivity);

            // An IllegalStateException from attachTo is only logged, and the loop moves on to the
            // next item.
            try {
               item.attachTo(OverlayItem.getContainer(), loopFl.layoutParams);
            } catch (IllegalStateException e) {
               AppLogger.logWarning(loopFl.logTag6, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)-51));
            }
         }
      }
   }
}
