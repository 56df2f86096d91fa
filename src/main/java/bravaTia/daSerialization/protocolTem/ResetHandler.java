/*
 * Listener that ignores the event's string value and, after a debug log, has recordAttribute log
 * its config entries.
 */
package bravaTia.daSerialization.protocolTem;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.exportArrayDebugger.Listener;

class ResetHandler implements Listener {
   @Override
   public void onEvent(String value) {
      AppLogger.logDebug(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)6), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte)6));
      recordAttribute.logConfigEntries();
   }
}
