package caldeLix.directoryProfile.scrollImSusp;

// The title and message of an engine alert (DialogHandler.MSG_SHOW_DIALOG).
class DialogData {
    String title;
    String message;
}
