/*
 * Handler that turns MSG_SHOW_DIALOG messages into an AlertDialog. The message's obj supplies the
 * title and message, and a single positive button is wired to EmptyDialogClickListener. The
 * activity is held only through a WeakReference, so a queued message does not keep it reachable.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

public class DialogHandler extends Handler {
    private WeakReference<equivalentIteration> activityRef;
    
    public static final int MSG_SHOW_DIALOG = 1;
    
    public DialogHandler(equivalentIteration activity){
        activityRef = new WeakReference<equivalentIteration>(activity);
    }
    
    private void showDialog(Message msg) {
        equivalentIteration activity = activityRef.get();
        // If the activity has already been garbage collected when the message arrives, the dialog
        // is skipped without error.
        if (activity == null) {
            return;
        }
        // The message's obj must be a DialogData; any other object makes this cast throw
        // ClassCastException.
        DialogData data = (DialogData)msg.obj;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity).setTitle(data.title).setMessage(data.message).setPositiveButton(
                StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 93),
                new EmptyDialogClickListener(this));
        builder.create().show();
    }
    
    @Override
    public void handleMessage(Message msg){
        switch (msg.what) {
            case DialogHandler.MSG_SHOW_DIALOG : {
                showDialog(msg);
                break;
            }
            // Messages with any other what value are ignored.
            default : {
                break;
            }
        }
    }
}
