/*
 * Builds and shows a confirmation dialog on the given context. The positive button exits the whole
 * application through the shared ActivityStack, and the negative button only dismisses the dialog.
 */
package bravaTia.daSerialization.parallelInstancePro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import codec.StringDecoder;

import bravaTia.daSerialization.activity.ActivityStack;

public class DialogHelper {


    /**
     * Returns DialogHelperHolder.INSTANCE, so every caller shares one object.
     */
    public static DialogHelper getInstance() {
        return DialogHelperHolder.INSTANCE;
    }

    public void showConfirmDialog(final Context context) {
        AlertDialog.Builder alterDialog = new AlertDialog.Builder(context);
        alterDialog.setMessage(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -12));
        alterDialog.setPositiveButton(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -12), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exit is delegated to ActivityStack with the dialog's context instead of only
                // closing this dialog.
                ActivityStack.getInstance().exitApplication(context);
            }
        });
        alterDialog.setNegativeButton(StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -12), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dilalog, int which) {
                dilalog.dismiss();
            }
        });
        AlertDialog alertDialog = alterDialog.create();
        // Made non-cancelable so back presses and outside taps cannot close it; the user must pick
        // one of the two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
