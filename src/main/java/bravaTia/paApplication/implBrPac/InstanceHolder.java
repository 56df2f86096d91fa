/*
 * Holds one shared UsageTracker, built when this class is first initialized.
 */
package bravaTia.paApplication.implBrPac;

class InstanceHolder {
    static final UsageTracker instance = new UsageTracker();
    private InstanceHolder(){}
}
