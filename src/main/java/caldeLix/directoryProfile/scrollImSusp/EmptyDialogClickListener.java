package caldeLix.directoryProfile.scrollImSusp;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final DialogHandler this$0;
    EmptyDialogClickListener(DialogHandler dialogHandler) {
        this.this$0 = dialogHandler;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
