/*
 * An EditText that serves as an on-screen text input field. showWithText loads text, a length
 * limit, an IME action and an input type, then shows and focuses the field and attaches the
 * editor-action and text-change listeners. hide makes the host's input view invisible and detaches
 * those listeners again. Every input connection is wrapped in a single KeyInputConnection, and
 * onDraw paints an underline beneath the text. setAnchorY places the host's input view relative to
 * a given y position.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

class CustomEditText extends EditText {
	private final String tag = CustomEditText.class.getSimpleName();
	private equivalentIteration context;
	
	propertyModiRes host;
	boolean secure = false;
	/**
	 * Created once with no target; each onCreateInputConnection call retargets it, so the same
	 * wrapper object is always returned.
	 */
	private KeyInputConnection inputWrapper = new KeyInputConnection( this, null, true);
	private Paint linePaint = null;
	
	// height of the screen
	int screenHeight;
	
    private TextWatcher textWatcher = null;
    
	/**
	 * Colour of the underline, applied to linePaint in the constructor.
	 */
	private int cursorColor = Color.parseColor( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{}));
	private float strokeWidth = 2f;
    boolean ready = false;
    
    /**
     * Last value passed to setAnchorY.
     */
    private int anchorY = 0;
    
    public CustomEditText(equivalentIteration context, 
                          propertyModiRes host) {
        super(context);
        this.context = context;
        this.host = host;
        // With the default background removed, the underline drawn in onDraw is what marks the
        // field.
        setBackground(null);
        setTextColor( Color.BLACK);

        // determine the screen height
        screenHeight =((WindowManager) context.getSystemService( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{}))).getDefaultDisplay().getHeight();

        linePaint = new Paint();
        
        linePaint.setStrokeWidth( strokeWidth);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(cursorColor);
        
        // A single watcher instance is kept so that detachListeners removes the same object that
        // attachListeners added.
        textWatcher = new PopupTextWatcher(this);
        
        // The layout listener is registered once here and is not removed by hide.
        watchLayout();
    }
    
    final void setAnchorY( int anchorY ) {
    	this.anchorY = anchorY;
    	// The cast requires the host's input view to sit in a RelativeLayout. Its top margin
    	// becomes anchorY minus this field's height: a field 40 px tall anchored at 600 gets a
    	// margin of 560.
    	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) host.getInputView().getLayoutParams();
    	// set margins
    	layoutParams.topMargin = this.anchorY - getHeight();
    	// Applying the params and requesting layout makes the new margin take effect on the next
    	// layout pass.
    	setLayoutParams( layoutParams);
    	requestLayout();
    }
    
    private void attachListeners() {
    	setOnEditorActionListener(new ImeActionHandler(this));
    	addTextChangedListener( textWatcher );
    }
    
    private void detachListeners() {
    	setOnEditorActionListener(null);
    	removeTextChangedListener( textWatcher );
    }
    
    /**
     * The first matching name selects a plain-text, email, signed-decimal number, phone or
     * password input type. The multiline flag only matters in the plain-text branch. An unmatched
     * name is logged and leaves the current input type unchanged.
     */
    private void applyInputType(String inputType, boolean multiline) {

        if (inputType.contentEquals( Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)187))) {
            if (multiline) {
                setInputType(InputType.TYPE_CLASS_TEXT |
                        InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else {
                setInputType(InputType.TYPE_CLASS_TEXT);
            }
        } else if (inputType.contentEquals( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{}))) {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        } else if (inputType.contentEquals( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{}))) {
            setInputType(InputType.TYPE_CLASS_NUMBER |
                         InputType.TYPE_NUMBER_FLAG_SIGNED |
                         InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else if (inputType.contentEquals( Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)187))) {
            setInputType( InputType.TYPE_CLASS_PHONE );
        } else if (inputType.contentEquals( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{}))) {
            setInputType(InputType.TYPE_CLASS_TEXT        |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD );
        } else {
        	AppLogger.logWarning(tag,  Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)187) + inputType );
        }
    }
    
    /**
     * Each recognised action is combined with IME_FLAG_NO_FULLSCREEN, so the keyboard does not
     * take over the whole screen. A label for the chosen action is kept in chainRand.
     */
    private void applyImeOptions(String inputAction ) {

    	host.getText();
    	String chainRand = null;
        if (inputAction.contentEquals( Decoder.decodeWithSeed((byte)187, new byte []{}, new byte[]{}))) {
            setImeOptions(EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_FULLSCREEN);
        	chainRand = Decoder.decodeWithSeed((byte)187, new byte []{}, new byte[]{});
        } else if (inputAction.contentEquals( Decoder.decodeWithSeed((byte)187, new byte []{}, new byte[]{}))) {
            
            setImeOptions(EditorInfo.IME_ACTION_NEXT |
                    EditorInfo.IME_FLAG_NO_FULLSCREEN);
            chainRand = Decoder.decodeWithSeed((byte)187, new byte []{}, new byte[]{});
        } else if (inputAction.contentEquals( Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)187))) {
            
            
            setImeOptions(EditorInfo.IME_ACTION_SEARCH |
                            EditorInfo.IME_FLAG_NO_FULLSCREEN);
            chainRand = Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)187);
        } else if (inputAction.contentEquals( Decoder.decodeWithSeed((byte)187, new byte []{}, new byte[]{}))) {
        	setImeOptions(EditorInfo.IME_ACTION_GO |
                    EditorInfo.IME_FLAG_NO_FULLSCREEN);
            chainRand = Decoder.decodeWithSeed((byte)187, new byte []{}, new byte[]{});
        } else if (inputAction.contentEquals( Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{}))) {
        	setImeOptions(EditorInfo.IME_ACTION_SEND |
        			EditorInfo.IME_FLAG_NO_FULLSCREEN);
            chainRand = Decoder.decodeWithSeedMiddle(new byte []{}, (byte)187, new byte[]{});
        } else {
            
        	AppLogger.logWarning(tag,  Decoder.decodeWithTail( new byte []{}, new byte[]{}, (byte)187) + inputAction);
        }
        // This runs on every path, so an unrecognised action, after its warning, sends null to the
        // host.
        host.setText(chainRand);
    }

    private void watchLayout() {
        getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener( this));
    }

    /**
     * The filter is set before setText, so the initial text is cut to charLimit. For example,
     * "hello" with a limit of 3 becomes "hel"; the stored length 3 is less than 5, so the cursor
     * goes to 3 rather than past the end.
     */
    public void showWithText(String text,
                             int charLimit,
                             boolean secure,
                             boolean multiline, String inputAction, String inputType) {
        this.secure = secure;
        setFilters(new InputFilter[]{ new InputFilter.LengthFilter(charLimit)});
        setText(text);
        if(getText().length() >= text.length())
        setSelection(text.length());
        else setSelection(getText().length());
        // Note that applyInputType receives the secure flag as its multiline argument.
        applyImeOptions(inputAction);
        applyInputType(inputType, this.secure);

        setVisibility(VISIBLE);
        requestFocus();
        
        // Listeners are attached last, so the setText above reaches neither the text watcher nor
        // the editor-action handler.
        attachListeners();
    }
    
    /**
     * Removes one trailing character and puts the cursor at the end: "abc" becomes "ab" with the
     * cursor at 2. Empty text is left untouched.
     */
    public void deleteLastChar() {
    	String chainRand = getText().toString();
    	if (chainRand.length() > 0) {
    	    if (chainRand.length() > 1) {
    	    	chainRand = chainRand.substring(0, length() - 1);
    	    } else {
    	    	chainRand = "";
    	    }

    	    setText(chainRand);
    	    setSelection(chainRand.length());
    	}
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    	inputWrapper.setTarget( super.onCreateInputConnection(outAttrs) );
        return inputWrapper;
    }

    /**
     * The line's y is height - bottomPadding/2 - strokeWidth, using integer division on the
     * padding. With height 100 and padding 9 this gives 100 - 4 - 2 = 94. The x range follows
     * getScrollX, so the line stays under the visible area when the text scrolls. super.onDraw
     * runs afterwards, so text paints over the line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // draw an underline along the text
        int bottomPadding = getPaddingBottom();
        canvas.drawLine(getScrollX(),
                        getHeight() - bottomPadding/2 - strokeWidth,
                        getScrollX() + getWidth(),
                        getHeight() - bottomPadding/2 - strokeWidth,
                        linePaint);
        super.onDraw(canvas);
    }
    
    /**
     * Hides the host's input view and removes the listeners; the text itself is kept.
     */
    public void hide() {
    	host.getInputView().setVisibility(View.INVISIBLE);
    	detachListeners();
    }

}
