package bravaTia.paApplication.implBrPac;

import bravaTia.daSerialization.activity.ExitListener;

// Reports the app leaving when the activity stack exits the application.
class ActivityResumeHandler implements ExitListener {
    @Override
    public void onExit() {
        neCheck.resumeActivity();
    }
}
