/*
 * Consumer that, for each OverlayItem it accepts, logs and reports the item's base id, schedules a
 * refresh and resets its minimum price to zero; when built with enabled true it also passes the id
 * to flagCallback.reportError.
 */
package bravaTia.daSerialization.protocolTem;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.paApplication.implBrPac.neCheck;

class ItemAcceptor extends NoOpSessionConsumer {
   final boolean enabled;

   ItemAcceptor(boolean enabled) {
      super();
      this.enabled = enabled;
   }

   @Override
   public void accept(OverlayItem item) {
      AppLogger.logDebug(destPrOv.getTag(), item.getBaseId() + Decoder.decodeWithSeed((byte)-63, new byte[]{}, new byte[]{}));
      neCheck.handOpaq(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte)-63, new byte[]{}), item.getBaseId());
      item.scheduleRefresh4();
      item.setMinPrice(0.0D);
      if (this.enabled) {
         flagCallback.reportError(item.getBaseId());
      }

   }
}
