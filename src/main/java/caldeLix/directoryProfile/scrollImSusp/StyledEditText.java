/*
 * An EditText that keeps two groups of input-type bits: a class set by recordsetConcept and flags
 * set by namespaceIncrement. Each of those two setters applies the OR of both groups, so changing
 * one group keeps the other. Layout position, length limit, horizontal and vertical gravity, and
 * the keyboard's enter action are each set by integer codes through separate methods. All keyboard
 * traffic goes through a KeyInputConnection that wraps the connection the base EditText creates.
 * The back key is taken from the field and returns focus to the GL view of the hosting
 * equivalentIteration, and a pending flag and padding scale are stored for other classes to set
 * and read.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.content.Context;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.FrameLayout;

// A wrapped EditText that provides custom keyboard handling
public class StyledEditText extends EditText {
    public static final  int ALIGN_START = 0;
    public static final  int ALIGN_CENTER = 1;
    private static final int ALIGN_NONE_PRIVATE = 0;
    private static final int ALIGN_END_PRIVATE = 2;
    public static final  int ALIGN_FILL = 3;
    private static final int FLAG_ZERO_PRIVATE = 0;
    private static final int FLAG_ONE_PRIVATE = 1;
    private static final int FLAG_TWO_PRIVATE = 2;
    private static final int MODE_SINGLE_PRIVATE = 1;
    private final int modeNone = 0;
    private final int modeSingleLine = 1;
    private final int modeMultiLine = 2;
    private final int modeNumeric = 3;
    private final int modeEmail = 4;
    private final int modeUrl = 5;
    private final int modePassword = 6;
    private final int alignTop = 0;
    private final int alignMiddle = 1;
    private final int alignBottom = 2;
    private final int alignStretch = 3;
    private final int alignBaseline = 4;
    private final int alignEnd = 5;
    private final int gravityNone = 0;
    private final int gravityStart = 1;
    private final int gravityCenter = 2;
    private final int gravityEnd = 3;
    private final int gravityFill = 4;
    private final int gravityTop = 5;
    int pendingState;
    /**
     * Holds the input class and variation bits from recordsetConcept, plus the multi-line bit that
     * disableSuggestions may add; it is ORed with inputTypeFlags whenever either setter runs.
     */
    private int extraInputFlags;
    /**
     * Holds the flag bits from namespaceIncrement; an unknown code keeps the previous value, which
     * is zero before the first call.
     */
    private int inputTypeFlags;
    private int maxLength;
    /**
     * Passed to EditTextBridge.dpToPx to size the alignment padding; it stays 0 until
     * setPaddingScale is called, so alignment applied before that uses dpToPx(0).
     */
    private float paddingScale;
    /**
     * One wrapper is reused for every connection, and onCreateInputConnection retargets it at the
     * base class's new connection each time.
     */
    private KeyInputConnection inputHandler = new KeyInputConnection(this, null, true);
    /**
     * Boxed flag that TextSetter sets to true just before it replaces the text.
     */
    private Boolean pendingFlag = false;

    public StyledEditText(Context context) {
        super(context);
        pendingState = FLAG_ZERO_PRIVATE;
    }

    // Sets where the EditText is positioned in the layout
    public void assiSuppInformation(int x, int y, int width, int height) {
        // The WRAP_CONTENT sizes are overwritten below by the explicit width and height; all four
        // values are pixels, and the margins place the view only when its parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        setLayoutParams(layoutParams);
    }

    // Sets the max characters of the EditText
    public void creationFl(int maxLength) {
        this.maxLength = maxLength;
        // setFilters replaces any filters already installed, so the length filter is the only one
        // after this call; text inserted afterwards is cut to fit maxLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    // Handle the backspace function on the EditText
    public void deleteLastChar() {
        String str = getText().toString();
        String bts = "";

        // Empty text is left alone; a single character becomes an empty string, and longer text
        // loses its last character, e.g. "abc" becomes "ab" with the cursor put at 2, the new end.
        if (str.length() > 0) {
            if (str.length() > 1) {
                bts = str.substring(0, this.length() - 1);
            }
            this.setText(bts);
            this.setSelection(bts.length());
        }
    }

    // Sets the EditText alignment on the y axis
    public void setAlignmentMode(int align) {
        // Each branch clears the other vertical gravity bits and ORs in the chosen one, so the
        // horizontal bits set by seBusi are kept.
        int currentGravity = this.getGravity();
        int newGravity;
        float scaledDensity = getPaddingScale();
        // Padding is derived from the stored padding scale, e.g. a padding of 8 px gives a top
        // padding of 6 in the top case and a bottom padding of 4 in the middle case.
        int padding = EditTextBridge.dpToPx(scaledDensity);

        switch (align) {
            case alignTop:
                this.setPadding(padding, padding * 3 / 4, 0, 0);
                newGravity = currentGravity & ~(Gravity.CENTER_VERTICAL | Gravity.BOTTOM) | Gravity.TOP;
                break;
            case alignMiddle:
                this.setPadding(padding, 0, 0, padding / 2);
                newGravity = currentGravity & ~(Gravity.TOP | Gravity.BOTTOM) | Gravity.CENTER_VERTICAL;
                break;
            // Bottom alignment changes only the gravity and keeps whatever padding an earlier call
            // set.
            case alignBottom:
                newGravity = currentGravity & ~(Gravity.TOP | Gravity.CENTER_VERTICAL) | Gravity.BOTTOM;
                break;
            // Any code other than 0, 1 or 2 is handled as middle.
            default:
                this.setPadding(padding, 0, 0, padding / 2);
                newGravity = currentGravity & ~(Gravity.TOP | Gravity.BOTTOM) | Gravity.CENTER_VERTICAL;
                break;
        }

        this.setGravity(newGravity);
    }

    // Sets the input flags (password, suggestions, capitalization); other values keep the current flags
    public void namespaceIncrement(int mode) {
        // Codes 1 to 4 give flag bits with no input class of their own; the class comes from
        // extraInputFlags when both are ORed at the end.
        switch (mode) {
            case 0:
                inputTypeFlags = InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_PASSWORD;
                setTypeface(Typeface.DEFAULT);
                // Password mode also switches to the default typeface and masks the characters;
                // the other codes do not undo either change.
                setTransformationMethod(new PasswordTransformationMethod());
                break;
            case 1:
                inputTypeFlags = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                break;
            case 2:
                inputTypeFlags = InputType.TYPE_TEXT_FLAG_CAP_WORDS;
                break;
            case 3:
                inputTypeFlags = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
                break;
            case 4:
                inputTypeFlags = InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
                break;
            case 5:
                inputTypeFlags = InputType.TYPE_CLASS_TEXT;
                break;
            default:
                break;
        }

        // The OR keeps the class bits from recordsetConcept, e.g. code 2 after recordsetConcept(1)
        // gives a text class with email-address variation and word capitalisation.
        setInputType(inputTypeFlags | extraInputFlags);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The base class fills outAttrs and creates its connection first, then the wrapper is
        // aimed at it, so the keyboard talks to inputHandler rather than to the base connection.
        inputHandler.setTarget(super.onCreateInputConnection(outAttrs));
        return inputHandler;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed by returning true, so the default handling does not run; the
                // context must be an equivalentIteration or the cast throws ClassCastException,
                // and focus moves to its GL view.
                equivalentIteration richView = (equivalentIteration) getContext();
                richView.getGlView().requestFocus();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        return super.onKeyPreIme(keyCode, event);
    }

    public float getPaddingScale() {
        return paddingScale;
    }

    // Sets the IME action shown on the keyboard's enter key
    public void poMemImage(int mode) {
        // Codes 1 to 5 pick done, send, search, go and next, and 0 or any other value gives no
        // action; every option carries IME_FLAG_NO_EXTRACT_UI, which keeps the keyboard from
        // opening its full-screen extract editor.
        switch (mode) {
            case 5:
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                        EditorInfo.IME_ACTION_NEXT);
                break;
            case 4:
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                        EditorInfo.IME_ACTION_GO);
                break;
            case 3:
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                        EditorInfo.IME_ACTION_SEARCH);
                break;
            case 2:
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                        EditorInfo.IME_ACTION_SEND);
                break;
            case 1:
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                        EditorInfo.IME_ACTION_DONE);
                break;
            case 0:
            default:
                setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI |
                        EditorInfo.IME_ACTION_NONE);
                break;
        }
    }

    // Resets the alignment and sets the input type for the given mode
    public void recordsetConcept(int mode) {
        // Each call first resets the gravity to left and vertically centred, so earlier alignment
        // calls are lost; only mode 0 then moves the text to the top.
        seBusi(ALIGN_START);
        setAlignmentMode(ALIGN_CENTER);

        // Codes are 0 multi-line text, 1 email, 2 signed number, 3 phone, 4 URI, 5 signed decimal
        // and 6 plain text; any other value keeps the previous class bits, including a multi-line
        // bit added by disableSuggestions.
        switch (mode) {
            case 0:
                setAlignmentMode(ALIGN_NONE_PRIVATE);
                extraInputFlags = InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE;
                break;
            case 1:
                extraInputFlags = InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                break;
            case 2:
                extraInputFlags = InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_FLAG_SIGNED;
                break;
            case 3:
                extraInputFlags = InputType.TYPE_CLASS_PHONE;
                break;
            case 4:
                extraInputFlags = InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_VARIATION_URI;
                break;
            case 5:
                extraInputFlags = InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_FLAG_SIGNED |
                        InputType.TYPE_NUMBER_FLAG_DECIMAL;
                break;
            case 6:
                extraInputFlags = InputType.TYPE_CLASS_TEXT;
                break;
            default:
                break;
        }
        // The OR adds the namespaceIncrement flags, e.g. mode 3 after flag code 1 gives the phone
        // class plus the no-suggestions bit.
        setInputType(extraInputFlags | inputTypeFlags);
    }

    // Sets the EditText alignment on the x axis
    public void seBusi(int align) {
        int currentGravity = this.getGravity();
        int newGravity;

        // Code 0 and any unknown code align left, 1 centres and 2 aligns right; the vertical
        // gravity bits are kept.
        switch (align) {
            case ALIGN_NONE_PRIVATE:
                newGravity = currentGravity & ~(Gravity.CENTER_HORIZONTAL | Gravity.RIGHT) | Gravity.LEFT;
                break;
            case ALIGN_CENTER:
                newGravity = currentGravity & ~(Gravity.LEFT | Gravity.RIGHT) | Gravity.CENTER_HORIZONTAL;
                break;
            case ALIGN_END_PRIVATE:
                newGravity = currentGravity & ~(Gravity.LEFT | Gravity.CENTER_HORIZONTAL) | Gravity.RIGHT;
                break;
            default:
                newGravity = currentGravity & ~(Gravity.CENTER_HORIZONTAL | Gravity.RIGHT) | Gravity.LEFT;
                break;
        }

        this.setGravity(newGravity);
    }

    // Adds the multi-line flag to the extra input flags; the argument is not used
    public void disableSuggestions(boolean state) {
        // Only the stored field changes; the bit reaches the view on the next namespaceIncrement
        // or recordsetConcept call, and recordsetConcept codes 0 to 6 overwrite it.
        extraInputFlags |= InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }

    public Boolean getPendingFlag() {
        return pendingFlag;
    }

    public void setPendingFlag(Boolean pendingFlag) {
        this.pendingFlag = pendingFlag;
    }

    public void setPaddingScale(float paddingScale) {
        this.paddingScale = paddingScale;
    }
}
