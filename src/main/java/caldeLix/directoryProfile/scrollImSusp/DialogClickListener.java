/*
 * Dialog button listener that reports result code 3, along with the owner's state key, to the
 * state's listener.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.DialogInterface;

class DialogClickListener implements DialogInterface.OnClickListener {
    final DialogOwner owner;
    
    DialogClickListener(DialogOwner outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(DialogInterface dlgInterface, int integer) {
        // When no listener is set, the click does nothing instead of throwing.
        if (owner.state.listener != null) {
            owner.state.listener.onResult(owner.state.key, 3);
        }
    }
}
