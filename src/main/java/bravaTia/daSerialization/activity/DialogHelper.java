/*
 * Shows toasts and an exit confirmation dialog. The toast methods that take only a message use the
 * top of ActivityStack as their context. The exit dialog wires its negative button to
 * DialogCancelListener and its positive button to ExitConfirmListener, which triggers a full
 * application exit.
 */
package bravaTia.daSerialization.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import codec.StringDecoder;

public class DialogHelper {
    
    public static DialogHelper getInstance() {
        return DialogHelperHolder.INSTANCE;
    }

    /**
     * Uses the top activity as the context, which is null when the stack is empty; any exception
     * is dropped, and then no toast appears.
     */
    public static void showLongToast(String message) {
        try {
            showLongToast(ActivityStack.getInstance().getTopActivity(), message);
        } catch(Exception e) {
        }
    }
    
    /**
     * Same lookup as the long variant, with a short duration; failures are dropped silently.
     */
    public static void showShortToast(String message) {
        try {
            showShortToast(ActivityStack.getInstance().getTopActivity(), message);
        } catch(Exception e) {
        }
    }
    
    /**
     * Icon and title come from the application info of the given context, so the dialog shows the
     * app's own icon and label.
     */
    public void showExitDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(context.getApplicationInfo().icon);
        builder.setTitle(context.getApplicationInfo().labelRes);
        builder.setMessage(StringDecoder.decodeWithSeed((byte)-126, new byte[] {}, new byte[] {}));
        // Not cancelable, so back presses and taps outside the dialog don't close it; only the two
        // buttons do.
        builder.setCancelable(false);
        builder.setNegativeButton(StringDecoder.decodeWithSeed((byte)-126, new byte[] {}, new byte[] {}), new DialogCancelListener(this));
        builder.setPositiveButton(StringDecoder.decodeWithTail(new byte[] {}, new byte[] {}, (byte)-126), new ExitConfirmListener(this, context));
        builder.create();
        builder.show();
    }
    
    DialogHelper() {
    }
    
    public static void showLongToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
    
    public static void showShortToast(Context context, String message){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
