package bravaTia.deductionArgument.collectionDefa;

import android.app.Activity;
import android.app.AlertDialog;

// The engine's notice: a dialog of its own, so the prompt's builder is left alone
class DialogTask implements Runnable {

    final String title;
    final String message;

    DialogTask(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        Activity activity = directoryRadi.getActivity();
        if (activity != null) {
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message).show();
        }
    }
}
