/*
 * Builds an input bar inside a RelativeLayout, with a CustomEditText and a confirm button in a
 * white container to its right, and links it to the GL thread of an equivalentIteration. The most
 * recently built instance is kept in a static field so that static entry points can reach it;
 * those post ApplyOptionsTask or HideEntryTask to the UI thread and do nothing when no instance
 * exists. showEntry fills and shows the field and then requests the soft keyboard. dismiss hides
 * the bar and keyboard and sends the field's text through submitText, which queues a BenefitTask
 * on the GL thread. Text updates and default targets are queued on the GL thread too, and three
 * native methods are declared for the native side.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.codec.Decoder;

public class propertyModiRes {
    static propertyModiRes instance = null;
    /**
     * Both colours are parsed once, when the class is initialised, from strings that Decoder
     * produces; Color.parseColor throws IllegalArgumentException for a string it cannot read,
     * which would make class initialisation fail.
     */
    private static final int colorNormal = Color.parseColor(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 147, new byte[]{}));
    private static final int colorPressed = Color.parseColor(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 147));
    CustomEditText inputView = null;
    boolean showHint = true;
    private RelativeLayout.LayoutParams buttonParams;
    private equivalentIteration activity;
    private Button confirmButton = null;
    /**
     * The button label, set by setText; showEntry hides the button container when it is null or
     * empty.
     */
    private String text = null;
    private RelativeLayout container = null;
    /**
     * These view ids are used by the RelativeLayout rules: the input sits left of buttonId, and
     * the button container is aligned to the top and bottom of inputId, so the two ids must
     * differ.
     */
    private int inputId = 1;
    private int buttonId = 2;

    // IME and input bar module
    public propertyModiRes(equivalentIteration richView, RelativeLayout layout) {
        // The instance is registered before its views are built; a later instance replaces it for
        // every static entry point.
        instance = this;
        activity = richView;
        buildLayout(richView, layout);
    }

    /**
     * The button label comes from the text field set by setText, not from initialText; the
     * keyboard is requested last, after the GL view is marked as showing it.
     */
    final void showEntry(String initialText, int maxLength, boolean multiline, boolean showHint, String title, String description) {
        this.showHint = showHint;

        inputView.showWithText(initialText, maxLength, multiline, showHint, title, description);
        int padding = inputView.getPaddingBottom();
        int paddingTB = inputView.getPaddingTop();
        // Left and right padding are set equal to the top padding, and the bottom padding is kept.
        inputView.setPadding(paddingTB, paddingTB, paddingTB, padding);
        confirmButton.setText(text);

        if (TextUtils.isEmpty(text)) {
            // With no label, the button collapses to zero padding and margins and its container is
            // hidden.
            confirmButton.setPadding(0, 0, 0, 0);
            buttonParams.setMargins(0, 0, 0, 0);
            container.setVisibility(View.INVISIBLE);
        } else {
            // Button padding is half the field's bottom padding, e.g. 20 px of bottom padding
            // gives 10 px of vertical button padding, a 10 px top margin and a 2 px right margin.
            int pad = inputView.getPaddingBottom() / 2;
            confirmButton.setPadding(paddingTB, pad, paddingTB, pad);
            buttonParams.setMargins(0, pad, 2, 0);
            container.setVisibility(View.VISIBLE);
        }

        activity.getGlView().setKeyboardShown(true);
        flSerial();
    }

    public static void dismissIfVisibleStatic() {
        // Requires an instance to have been constructed; if none exists, instance is null and the
        // call throws NullPointerException.
        instance.dismiss();
    }

    private void createButton(equivalentIteration richView, RelativeLayout layout) {
        confirmButton = new Button(richView);
        buttonParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        confirmButton.setTextColor(Color.WHITE);
        Drawable d = createButtonBackground();
        confirmButton.setBackground(d);

        container = new RelativeLayout(inneSplitterCollection.getContext());
        container.setVisibility(View.INVISIBLE);
        container.setBackgroundColor(Color.WHITE);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The container sits against the parent's right edge and spans from the input's top to its
        // bottom, so the button matches the field's height.
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        containerParams.addRule(RelativeLayout.ALIGN_BOTTOM, inputId);
        containerParams.addRule(RelativeLayout.ALIGN_TOP, inputId);

        container.addView(confirmButton, buttonParams);
        container.setId(buttonId);

        layout.addView(container, containerParams);
        confirmButton.setOnClickListener(new ButtonClickListener(this));
    }

    private void equalIf() {
        // The service name is decoded at run time and the result is cast to InputMethodManager;
        // the keyboard is hidden before the text is read and submitted.
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 147, new byte[]{}));
        imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        String text = inputView.getText().toString();
        submitText(text);
    }

    private static void featureGeneEncapsulation(String text, int maxLength, boolean multiline, boolean showHint, String title, String description) {
        propertyModiRes dialog = instance;
        // Without an instance the request is dropped; otherwise the options are applied on the UI
        // thread.
        if (dialog != null) {
            dialog.activity.runOnUiThread(
                    new ApplyOptionsTask(text, maxLength, multiline, showHint, title, description)
            );
        }
    }

    /**
     * Implemented in native code, so the library must be loaded before any call or
     * UnsatisfiedLinkError is thrown.
     */
    static native void mouseEfficiencyPlatform(String t);

    private void flSerial() {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) 147, new byte[]{}));
        // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    private void createInputView(equivalentIteration richView, RelativeLayout layout) {
        inputView = new CustomEditText(richView, this);
        // The field stays hidden until showEntry, and it fills the width to the left of the button
        // container.
        inputView.setVisibility(View.INVISIBLE);
        inputView.setBackgroundColor(Color.WHITE);
        inputView.setId(inputId);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.LEFT_OF, buttonId);
        layout.addView(inputView, params);
    }

    private static void modemDelPointer() {
        propertyModiRes dialog = instance;
        if (dialog != null) {
            dialog.activity.runOnUiThread(new HideEntryTask());
        }
    }

    final void postTextUpdate(String text) {
        // Posted to the GL thread rather than run on the calling thread.
        activity.runOnGlThread(new ConfirmTextTask(this, text));
    }

    static native void targetDefault(String t);

    private void submitText(String text) {
        // Focus and the keyboard flag go back to the GL view before the text is passed to
        // BenefitTask on the GL thread.
        activity.getGlView().requestFocus();
        activity.getGlView().setKeyboardShown(false);
        activity.runOnGlThread(new BenefitTask(this, text));
    }

    static native void benefitConsField(String t);

    private Drawable createButtonBackground() {
        float roundRadius = 7;
        // The same 7 px radius is given as both the x and y radius of all four corners.
        RoundRectShape rr = new RoundRectShape(new float[]{roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius, roundRadius}, null, null);
        ShapeDrawable normalShape = new ShapeDrawable();
        normalShape.setShape(rr);
        normalShape.getPaint().setStyle(Paint.Style.FILL);
        normalShape.getPaint().setColor(colorNormal);

        ShapeDrawable pressedShape = new ShapeDrawable();
        pressedShape.setShape(rr);
        pressedShape.getPaint().setStyle(Paint.Style.FILL);
        pressedShape.getPaint().setColor(colorPressed);

        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed state is added first because StateListDrawable uses the first entry that
        // matches, and the empty state set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
        stateListDrawable.addState(new int[]{}, normalShape);
        return stateListDrawable;
    }

    private void buildLayout(equivalentIteration richView, RelativeLayout layout) {
        RelativeLayout container = new RelativeLayout(richView);
        createInputView(richView, container);
        createButton(richView, container);
        layout.addView(container, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
    }

    public void setText(String t) {
        this.text = t;
    }

    public String getText() {
        return text;
    }

    public CustomEditText getInputView() {
        return inputView;
    }

    public void dismiss() {
        propertyModiRes dialog = instance;

        // Acts only when the registered instance exists and its input view is visible; the steps
        // then run on this object's own views.
        if (dialog != null && dialog.inputView != null && dialog.inputView.getVisibility() == View.VISIBLE) {
            inputView.hide();
            container.setVisibility(View.INVISIBLE);
            // Hides the keyboard and submits the field's current text through submitText.
            equalIf();
            activity.getGlView().requestFocus();
            activity.getGlView().setKeyboardShown(false);
        }
    }

    public void postDefaultTarget(String t) {
        activity.runOnGlThread(new DefaultTargetTask(this, t));
    }
}
