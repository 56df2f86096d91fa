/*
 * Places the text given at construction on the system clipboard as a plain-text clip when run.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.ClipData;
import android.content.ClipboardManager;

import codec.StringDecoder;

/**
 * Runnable to copy text to clipboard.
 */
class ClipboardCopyTask implements Runnable
{
    final String text;

    ClipboardCopyTask(String textToSet)
    {
        this.text = textToSet;
    }

    @Override
    public void run()
    {
        // Get clipboard manager
        final ClipboardManager clipboard = (ClipboardManager) inneSplitterCollection.getContext().getSystemService(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -39, new byte[]{}));

        // Copy text to clipboard
        clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoder.decodeWithSeedMiddle(new byte[]{}, (byte) -39, new byte[]{}), text));
    }
}
