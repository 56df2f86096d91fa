/*
 * Runnable that reads the name of each entry from getEmptyTasks, and only while recordAttribute
 * resolves to ACTIVE or PENDING; it takes no further action.
 */
package bravaTia.daSerialization.protocolTem;

import java.util.ArrayList;

import app.ads.banner.Statistic;

class CacheRefreshTask implements Runnable {
    @Override
    public void run() {
        // resolveStatus may be called twice, because the second call runs only when the first
        // result is not ACTIVE.
        if (recordAttribute.resolveStatus() == ModeEnum.ACTIVE || recordAttribute.resolveStatus() == ModeEnum.PENDING) {
            ArrayList<Statistic> mInfoList = recordAttribute.getEmptyTasks();
            for (int i = 0; i < mInfoList.size(); i++) {
                Statistic ad = mInfoList.get(i);
                // No name is handled; only the name lookup itself runs.
                switch (ad.getName()) {
                    default:
                        break;
                }
            }
        }
    }
}
