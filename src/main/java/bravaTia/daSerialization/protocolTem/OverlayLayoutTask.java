/*
 * Lays out and attaches one OverlayItem in the shared overlay container, first creating the layout
 * params and container if no earlier task has. Unlike InitOverlayTask, it sets the container's
 * gravity on every run, and it restarts the item after attaching it. The item is attached only if
 * it is loaded now or the capture state resolves to ALWAYS; otherwise the run only prepares the
 * layout.
 */
package bravaTia.daSerialization.protocolTem;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class OverlayLayoutTask implements Runnable {
   final OverlayItem item;

   OverlayLayoutTask(OverlayItem item) {
      this.item = item;
   }

   @Override
   public void run() {
      if (loopFl.layoutParams == null) {
         loopFl.layoutParams = new android.widget.RelativeLayout.LayoutParams(android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT, android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
         loopFl.layoutParams.addRule(android.widget.RelativeLayout.CENTER_HORIZONTAL);
         // As in InitOverlayTask, 10 and 12 are RelativeLayout.ALIGN_PARENT_TOP and
         // ALIGN_PARENT_BOTTOM, chosen by layoutBelow.
         loopFl.layoutParams.addRule(loopFl.layoutBelow ? 10 : 12);
         AppLogger.logDebug(loopFl.logTag6, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-51, new byte[]{}) + loopFl.layoutBelow);
      }

      if (OverlayItem.getContainer() == null) {
         OverlayItem.setContainer(new RelativeLayout(recordAttribute.currentActivity));
         // The same flushPending guard as in InitOverlayTask: if it is already set, the new
         // container is not added to the activity.
         if (!loopFl.flushPending) {
            loopFl.flushPending = true;
            recordAttribute.currentActivity.addContentView(OverlayItem.getContainer(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
         }
      }

      if (loopFl.layoutBelow) {
         OverlayItem.getContainer().setGravity(Gravity.TOP);
      } else {
         OverlayItem.getContainer().setGravity(Gravity.BOTTOM);
      }

      AppLogger.logDebug(loopFl.logTag6, this.item.getBaseId() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-51, new byte[]{}) + this.item.isLoadedNow());
      if (this.item.isLoadedNow() || recordAttribute.resolveStatus() == CaptureState.ALWAYS) {
         this.item.checkAndLoad(recordAttribute.currentActivity);

         try {
            AppLogger.logDebug(loopFl.logTag6, this.item.getBaseId() + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)-51));
            this.item.attachTo(OverlayItem.getContainer(), loopFl.layoutParams);
         } catch (IllegalStateException e) {
            AppLogger.logWarning(loopFl.logTag6, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)-51));
         }

         this.item.restart();
      }

   }
}
