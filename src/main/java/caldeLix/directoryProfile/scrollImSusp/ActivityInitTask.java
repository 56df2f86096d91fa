/*
 * Runnable that performs a fixed setup sequence for an equivalentIteration activity. It first
 * calls loadNativeLibrary, then installs a DialogHandler as the message handler and registers the
 * static instance with inneSplitterCollection and directoryRadi. It sends one analytics event
 * before and one after the component setup, and writes a debug log entry. It then stores
 * eglConfigAttribs and lazily creates the property collection and text bridge, both built on
 * contentContainer.
 */
package caldeLix.directoryProfile.scrollImSusp;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class ActivityInitTask implements Runnable {
    final equivalentIteration activity;
    
    ActivityInitTask(equivalentIteration activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        // Runs before every other step, so the rest of run() executes only if this call returns
        // without throwing.
        this.activity.loadNativeLibrary();
        // From here on, run() uses the static equivalentIteration.instance while the other steps
        // use this.activity; if the two differ, the handler and registrations go to the static
        // one.
        equivalentIteration.instance.messageHandler = new DialogHandler(equivalentIteration.instance);
        
        inneSplitterCollection.register(equivalentIteration.instance);
        directoryRadi.setActivity(equivalentIteration.instance);
        
        AnalyticsManager.getInstance().sendEventWithContext(this.activity.getApplicationContext(), StringDecoder.decodeWithSeed((byte) 99, new byte[]{},
                new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}));
        AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeed((byte) 99, new byte[]{},
                new byte[]{}));
        
        // The value is fetched from the static liMiddleware each time run() executes and
        // overwrites any earlier value.
        this.activity.eglConfigAttribs = equivalentIteration.liMiddleware();
        
        // The null checks let a second run keep the existing objects instead of replacing them.
        if (this.activity.propertyCollection == null){
            this.activity.propertyCollection = new collProperty(equivalentIteration.instance,this.activity.contentContainer);
        }
        
        if (this.activity.characterSet == null){
            this.activity.characterSet = new EditTextBridge(this.activity.contentContainer);
        }
        
        AnalyticsManager.getInstance().sendEventWithContext(this.activity.getApplicationContext(), StringDecoder.decodeWithSeed((byte) 99, new byte[]{},
                new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 99));
    }
}
