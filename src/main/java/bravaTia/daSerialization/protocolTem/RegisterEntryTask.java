/*
 * Records a key and int value in the shared recordAttribute.valueCounts map, creating the map on
 * first use. It then clears the paused mark on every module and has clipboardDereference apply the
 * whole map. A repeated key replaces its earlier value.
 */
package bravaTia.daSerialization.protocolTem;

import java.util.HashMap;

import app.ads.banner.OverlayItem;
import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class RegisterEntryTask implements Runnable {
   final String key;
   final int value;

   RegisterEntryTask(String key, int value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public void run() {
      AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)127), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)127, new byte[]{}));
      AppLogger.logDebug(clipboardDereference.getLogTag(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)127) + this.key + Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)127) + this.value);
      if (recordAttribute.valueCounts == null) {
         recordAttribute.valueCounts = new HashMap();
      }

      recordAttribute.valueCounts.put(this.key, this.value);
      // each application starts with no module tagged, so a tag from an earlier priority does not stay
      for (OverlayItem module : recordAttribute.modules.values()) {
         module.markPaused(false);
      }
      // The full map is passed, so every key registered so far is applied again, not only the new
      // one.
      clipboardDereference.applyPriorities(recordAttribute.valueCounts);
   }
}
