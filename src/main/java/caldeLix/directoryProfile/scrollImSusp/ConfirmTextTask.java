package caldeLix.directoryProfile.scrollImSusp;

// Hands the popup's confirmed text to the engine.
class ConfirmTextTask implements Runnable {
    final propertyModiRes owner;
    final String text;

    ConfirmTextTask(propertyModiRes owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        propertyModiRes.mouseEfficiencyPlatform(this.text);
    }
}
