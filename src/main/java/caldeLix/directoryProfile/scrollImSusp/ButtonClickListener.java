/*
 * Click listener that posts the owner's current input text through postTextUpdate, then dismisses
 * the owner unless showHint is set.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.view.View;

class ButtonClickListener implements View.OnClickListener {
    final propertyModiRes owner;
    
    ButtonClickListener(propertyModiRes outer) {
        this.owner = outer;
    }
    
    @Override
    public void onClick(View src) {
        owner.postTextUpdate(owner.inputView.getText().toString());
        // The text is posted before this check, so it is sent whether or not the owner closes.
        if (!owner.showHint) {
            owner.dismiss();
        }
    }
}
