/*
 * Dialog click listener whose onClick ignores the click. It only keeps a reference to its
 * DialogHandler.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final DialogHandler owner;
    EmptyDialogClickListener(DialogHandler dialogHandler) {
        this.owner = dialogHandler;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
