package caldeLix.directoryProfile.scrollImSusp;

// Hides the input popup on the UI thread.
class HideEntryTask implements Runnable {
    HideEntryTask() {
    }

    @Override
    public void run() {
        propertyModiRes.instance.dismiss();
    }
}
