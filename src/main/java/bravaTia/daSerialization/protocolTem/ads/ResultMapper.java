/*
 * Maps an OverlayItem to a DoubleRange whose low and high bounds each come from a separate
 * sortBidsByPrice(2) call on that item.
 */
package bravaTia.daSerialization.protocolTem.ads;

import app.ads.banner.OverlayItem;

import bravaTia.daSerialization.protocolTem.SessionFactory;
import bravaTia.daSerialization.protocolTem.DoubleRange;

class ResultMapper extends SessionFactory {

  @Override
  public DoubleRange apply(OverlayItem sessionItem) {
    DoubleRange outerRange = new DoubleRange();
    outerRange.setLow(sessionItem.sortBidsByPrice(2));
    outerRange.setHigh(sessionItem.sortBidsByPrice(2));
    return outerRange;
  }
}
