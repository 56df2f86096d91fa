/*
 * Applies a font and a pixel text size to the edit view registered under viewId. A font name
 * ending in a decoded suffix is loaded through FontLoader. Other non-empty names go to
 * Typeface.create, and an empty name keeps the default typeface.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Typeface;
import android.util.TypedValue;

import codec.StringDecoder;

import bravaTia.daSerialization.log.AppLogger;

/**
 * Task to change the style of an open edit box.
 */
class SetTextStyleTask implements Runnable
{
    final int viewId;
    final String fontName;
    final float textSize;

    SetTextStyleTask(int widId, String fontName, float textSize) {
        viewId = widId;
        this.fontName = fontName;
        this.textSize = textSize;
    }

    @Override
    public void run() {
        final StyledEditText editText = EditTextBridge.editViews.get(viewId);
        if (editText != null) {
            // The typeface is always applied, so an empty name resets the view to
            // Typeface.DEFAULT. A negative textSize such as -1 keeps the current size, while 24
            // sets 24 px.
            Typeface typeface = Typeface.DEFAULT;

            // fontName must be non-null, because isEmpty is called on it directly.
            if (!fontName.isEmpty()) {
                if (fontName.endsWith(StringDecoder.decodeWithSeed((byte) -113, new byte[]{}, new byte[]{}))) {
                    try {
                        typeface = FontLoader.loadTypeface(EditTextBridge.activity.getActivityContext(), fontName);
                    } catch (Exception ignored) {
                        // Couldn't load the font
                        AppLogger.logWarning(EditTextBridge.logTag, StringDecoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -113) + fontName);
                        // When loading fails, the name falls back to a system family lookup, the
                        // same as names without the suffix.
                        typeface = Typeface.create(fontName, Typeface.NORMAL);
                    }
                }
                else
                {
                    typeface = Typeface.create(fontName, Typeface.NORMAL);
                }
            }

            // Try to resize the text box
            if (textSize >= 0)
            {
                // Set font size in pixels
                editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // Change font
            editText.setTypeface(typeface);
        }
    }
}
