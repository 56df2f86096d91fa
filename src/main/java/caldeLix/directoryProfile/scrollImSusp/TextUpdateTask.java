/*
 * Runnable that forwards an Editable's current contents to EditTextBridge.passSignal under the
 * field id of the watcher's task.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.text.Editable;

import bravaTia.daSerialization.log.AppLogger;

class TextUpdateTask implements Runnable {
    final TextChangeWatcher watcher;
    final Editable text;
    
    TextUpdateTask(TextChangeWatcher owner, Editable s) {
        this.watcher = owner;
        this.text = s;
    }
    
    @Override
    public void run() {
        try {
            // The id and the text are both read when the task runs, so edits made after it was
            // posted are included.
            int editId = watcher.task.fieldId;
            String content = text.toString();
            EditTextBridge.passSignal(editId, content);
        } catch (IndexOutOfBoundsException e) {
            AppLogger.logWarning(EditTextBridge.logTag, e.getMessage());
        }
    }
}
