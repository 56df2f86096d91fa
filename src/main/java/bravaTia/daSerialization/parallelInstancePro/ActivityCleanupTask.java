package bravaTia.daSerialization.parallelInstancePro;

import bravaTia.daSerialization.protocolTem.clipboardDereference;

class ActivityCleanupTask implements Runnable
{
    final LaunchActivity activity;
    
    ActivityCleanupTask(final LaunchActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        clipboardDereference.stopModules();
    }
}
