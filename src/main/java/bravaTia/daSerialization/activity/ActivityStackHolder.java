/*
 * Holds the single ActivityStack, built when getInstance first touches this class.
 */
package bravaTia.daSerialization.activity;

class ActivityStackHolder {
    static final ActivityStack INSTANCE = new ActivityStack();

    private ActivityStackHolder() {
    }
}
