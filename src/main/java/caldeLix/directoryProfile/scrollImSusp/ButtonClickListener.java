package caldeLix.directoryProfile.scrollImSusp;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final InputDialog owner;
    
    ButtonClickListener(InputDialog outer) {
        this.owner = outer;
    }
    
    @Override
    public void onClick(View src) {
        owner.postTextUpdate(owner.inputView.getText().toString());
        if (!owner.showHint) {
            owner.dismiss();
        }
    }
}
