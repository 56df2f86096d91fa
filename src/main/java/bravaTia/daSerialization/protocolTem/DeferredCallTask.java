/*
 * Runnable that, when run, calls checkToken on the controller held in DebugHelper.uiHelper.
 */
package bravaTia.daSerialization.protocolTem;

class DeferredCallTask implements Runnable
{
    final StartupRouter snapshot;
    
    DeferredCallTask(final StartupRouter snapshot) {
        this.snapshot = snapshot;
    }
    
    @Override
    public void run() {
        DebugHelper.uiHelper.checkToken();
    }
}
