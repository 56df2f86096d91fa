package caldeLix.directoryProfile.scrollImSusp;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;

class ActivityInitTask implements Runnable {
    final HostActivity activity;
    
    ActivityInitTask(HostActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.activity.loadNativeLibrary();
        HostActivity.instance.messageHandler = new DialogHandler(HostActivity.instance);
        
        MessageBus.register(HostActivity.instance);
        EventBus.register(HostActivity.instance);
        
        AnalyticsManager.getInstance().sendEventWithContext(this.activity.getApplicationContext(), StringDecoder.decodeWithSeed((byte) 99, new byte[]{},
                new byte[]{}), StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}));
        AppLogger.logDebug(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) 99, new byte[]{}), StringDecoder.decodeWithSeed((byte) 99, new byte[]{},
                new byte[]{}));
        
        this.activity.eglConfigAttribs = HostActivity.liMiddleware();
        
        if (this.activity.propertyCollection == null){
            this.activity.propertyCollection = new PropertyCollection(HostActivity.instance,this.activity.contentContainer);
        }
        
        if (this.activity.characterSet == null){
            this.activity.characterSet = new EditorManager(this.activity.contentContainer);
        }
        
        AnalyticsManager.getInstance().sendEventWithContext(this.activity.getApplicationContext(), StringDecoder.decodeWithSeed((byte) 99, new byte[]{},
                new byte[]{}), StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 99));
    }
}
