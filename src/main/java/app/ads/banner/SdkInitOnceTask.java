package app.ads.banner;

import app.codec.Decoder;

import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class SdkInitOnceTask implements Runnable {
    final AdLoader owner;

    SdkInitOnceTask(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (!AdLoader.isInitialized) {
            AdLoader.isInitialized = true;
            AnalyticsManager.getInstance().trackEvent(Decoder.decodeWithSeed((byte) 21, new byte[]{}, new byte[]{}), "");
        }
    }
}
