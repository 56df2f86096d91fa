/*
 * Walks every registered OverlayItem and makes sure each ready one is attached to and loaded for
 * the current activity. An item counts as ready when it is loaded now or the capture state
 * resolves to ALWAYS; the others are skipped. Any exception during the walk is logged with its
 * message and ends the pass, so items after the failing one are not visited.
 */
package bravaTia.daSerialization.protocolTem;

import java.util.Iterator;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class PanelSyncTask implements Runnable {
   final RestrictionGate gate;

   PanelSyncTask(RestrictionGate gate) {
      this.gate = gate;
   }

   @Override
   public void run() {
      try {
         AppLogger.logDebug(RestrictionGate.TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)61) + recordAttribute.modules.values().size());
         Iterator panelListFLtmp = recordAttribute.modules.values().iterator();

         while(true) {
            OverlayItem panelCommImpl;
            CaptureState fl;
            // Skip items that are not loaded unless capture is forced
            do {
               if (!panelListFLtmp.hasNext()) {
                  return;
               }

               panelCommImpl = (OverlayItem)panelListFLtmp.next();
               AppLogger.logDebug(RestrictionGate.TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)61) + panelCommImpl.isLoadedNow() + Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)61, new byte[]{}) + recordAttribute.resolveStatus());
               // resolveStatus is read again here rather than reusing the logged value, so the
               // check uses a fresh reading.
               fl = recordAttribute.resolveStatus();
            } while(!panelCommImpl.isLoadedNow() && fl != CaptureState.ALWAYS);

            // Attaching and loading are separate checks, so an item that is already attached but
            // not initialized is only loaded.
            if (!panelCommImpl.isAttached()) {
               AppLogger.logVerbose(RestrictionGate.TAG, Decoder.decodeWithSeed((byte)61, new byte[]{}, new byte[]{}) + panelCommImpl.getBaseId() + Decoder.decodeWithSeed((byte)61, new byte[]{}, new byte[]{}));
               panelCommImpl.onAttach(recordAttribute.currentActivity);
            }

            if (!panelCommImpl.isInitialized()) {
               AppLogger.logVerbose(RestrictionGate.TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)61) + panelCommImpl.getBaseId() + Decoder.decodeWithSeed((byte)61, new byte[]{}, new byte[]{}));
               panelCommImpl.load(recordAttribute.currentActivity);
            }
         }
      } catch (Exception e) {
         AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)61, new byte[]{}), e.getMessage());
      }
   }
}
