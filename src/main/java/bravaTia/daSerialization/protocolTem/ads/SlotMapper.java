/*
 * Maps an OverlayItem to a DoubleRange, setting both bounds from separate sortBidsByPrice(7) calls
 * on that item.
 */
package bravaTia.daSerialization.protocolTem.ads;

import app.ads.banner.OverlayItem;

import bravaTia.daSerialization.protocolTem.SessionFactory;
import bravaTia.daSerialization.protocolTem.DoubleRange;

class SlotMapper extends SessionFactory {

  @Override
  public DoubleRange apply(OverlayItem sessionItem) {
    DoubleRange errRange = new DoubleRange();
    errRange.setLow(sessionItem.sortBidsByPrice(7));
    errRange.setHigh(sessionItem.sortBidsByPrice(7));
    return errRange;
  }
}
