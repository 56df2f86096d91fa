/*
 * Runnable that captures six values and later passes them unchanged, in the same order, to
 * showEntry on the static propertyModiRes.instance, so the call can run on whichever thread
 * executes the task.
 */
package caldeLix.directoryProfile.scrollImSusp;

class ApplyOptionsTask implements Runnable {
    final String name;
    final int id;
    final boolean flagA;
    final boolean flagB;
    final String valueA;
    final String valueB;
    
    ApplyOptionsTask(String name, int id, boolean flagA, boolean flagB, String valueA, String valueB) {
        this.name = name;
        this.id = id;
        this.flagA = flagA;
        this.flagB = flagB;
        this.valueA = valueA;
        this.valueB = valueB;
    }
    
    @Override
    public void run() {
        // The instance is read when run() executes, not at construction; if it is null then, this
        // throws a NullPointerException.
        propertyModiRes.instance.showEntry(this.name, this.id, this.flagA, this.flagB, this.valueA, this.valueB);
    }
}
