/*
 * Callback interface that receives an Android Activity.
 */
package bravaTia.daSerialization.log;

import android.app.Activity;

public interface ActivityListener
{
    void onActivity(final Activity activity);
}
