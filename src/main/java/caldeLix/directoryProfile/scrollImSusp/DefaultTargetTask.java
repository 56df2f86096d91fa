/*
 * Runnable that defers one call: when run, it hands the string captured at construction to the
 * static propertyModiRes.targetDefault.
 */
package caldeLix.directoryProfile.scrollImSusp;

class DefaultTargetTask implements Runnable {
    final propertyModiRes owner;
    final String charInput;
    
    DefaultTargetTask(propertyModiRes owner, String charInput) {
        this.owner = owner;
        this.charInput = charInput;
    }
    
    @Override
    public void run() {
        propertyModiRes.targetDefault(this.charInput);
    }
}
