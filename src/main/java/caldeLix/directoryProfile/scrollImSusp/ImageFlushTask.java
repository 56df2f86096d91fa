/*
 * Runnable that calls imageFlushCol.texRaInte(1) and then turns off inneSplitterCollection with
 * setEnabled(false), in that order.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ImageFlushTask implements Runnable {
    final AudioFocusListener owner;
    
    ImageFlushTask(AudioFocusListener activity){
        this.owner = activity;
    }
    
    @Override
    public void run() {
        imageFlushCol.texRaInte(1);
        inneSplitterCollection.setEnabled(false);
    }
}
