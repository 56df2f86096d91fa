/*
 * On trigger, posts work through recordAttribute.runOnCurrentUiThread that marks OverlayItem
 * active, passes every registered module to clipboardDereference.configureItem, then sends an
 * analytics event with an empty second argument.
 */
package bravaTia.daSerialization.protocolTem;

import java.util.Iterator;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class ResetListener implements bravaTia.deductionArgument.collectionDefa.ActionListener {
   @Override
   public void onTriggered() {
      AppLogger.logDebug(clipboardDereference.getLogTag(), Decoder.decodeWithSeed((byte)127, new byte[]{}, new byte[]{}));
      recordAttribute.runOnCurrentUiThread(new Runnable() {
         @Override
         public void run() {
            // setActive runs before the loop, so each item is configured while the active flag is
            // already true.
            OverlayItem.setActive(true);
            Iterator iterator = recordAttribute.modules.values().iterator();

            while(iterator.hasNext()) {
               clipboardDereference.configureItem((OverlayItem)iterator.next());
            }

            AnalyticsManager.getInstance().trackEvent(Decoder.decodeWithSeed((byte)-46, new byte[]{}, new byte[]{}), "");
         }
      });
   }
}
