/*
 * Shows a full-screen, non-touchable popup holding a centred loading animation. The animation type
 * picks one of two modes: a single asset image spun inside a 180 dp container with an asset
 * background, or a looping frame animation built from every file in an asset folder. show() builds
 * the views lazily, so later calls reuse them, and it shows the popup through a task posted to the
 * content view. dismiss() stops the animations and closes the popup, and the fade-out listener
 * calls it when the fade-out ends.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.InputStream;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;

public class LoadingOverlay{

    PopupWindow popupWindow;

    private Activity activity;

    /**
     * Set true by show() and false by dismiss().
     */
    boolean visible = true;

    private RelativeLayout rootLayout;

    private RelativeLayout containerLayout;

    private ImageView imageView;

    private AlphaAnimation fadeInAnimation;

    private AlphaAnimation fadeOutAnimation;

    private Animation.AnimationListener fadeListener;

    private String assetPath;

    private AnimationDrawable frameAnimation;

    /**
     * Compared with a decoded string in show(): a match selects the spinning-image mode, anything
     * else the frame-sequence mode.
     */
    private String animationType;

    public LoadingOverlay(Activity activity, String assetPath, String animationType) {
        this.assetPath = assetPath;
        this.activity = activity;
        this.animationType = animationType;
    }

    /**
     * Creates the fade animations once but sets their 20 ms duration, fill-after and linear
     * interpolator on every call. The fade-out listener dismisses this overlay when the fade-out
     * finishes.
     */
    private void initAnimations() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0f, 1f);
        }
        fadeInAnimation.setFillAfter(true);
        fadeInAnimation.setDuration(20);
        fadeInAnimation.setInterpolator(new LinearInterpolator());
        if (fadeOutAnimation == null) {
            fadeOutAnimation = new AlphaAnimation(1f, 0f);
        }
        fadeOutAnimation.setFillAfter(true);
        fadeOutAnimation.setDuration(20);
        fadeOutAnimation.setInterpolator(new LinearInterpolator());
        if (fadeListener == null) {
            fadeListener = new FadeOutListener(this);
        }
        fadeOutAnimation.setAnimationListener(fadeListener);
    }

    public void show() {
        visible = true;
        initAnimations();

        // Returns only after the animations are set up, so a dismissed or finishing activity still
        // gets fresh animation objects but no views.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }

        if (rootLayout == null) {
            rootLayout = new RelativeLayout(activity);
        }

        RelativeLayout.LayoutParams rootlayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(rootlayoutParams);

        if (imageView == null) {
            AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}),
                    Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}));
            imageView = new ImageView(this.activity);
        }
        final  float density = activity.getResources().getDisplayMetrics().density;
        // Side length of the animation view: 80 dp in spinning mode, otherwise 160 dp. With
        // density 2.0 this gives 80*2+0.5 = 160.5, truncated to 160 px.
        int padding = (int) (((Decoder.decodeKeyFirst((byte) 43, new byte[]{},
                new byte[]{}).equals(animationType)) ? 80f : 160f) * density + 0.5f);
        RelativeLayout.LayoutParams  animationLayoutParams = new RelativeLayout.LayoutParams(padding, padding);
        animationLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imageView.setLayoutParams(animationLayoutParams);

        if (Decoder.decodeKeyFirst((byte) 43, new byte[]{},
                new byte[]{}).equals(animationType)) {
            if (containerLayout == null) {
                try {
                    containerLayout = new RelativeLayout(activity);
                    int rlSize = (int) (180f * density + 0.5f);
                    RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(rlSize, rlSize);
                    containerLayout.setLayoutParams(containerLayoutParams);
                    // The container's background bitmap is read from a fixed asset path, separate
                    // from assetPath.
                    InputStream is = activity.getAssets().open(Decoder.decodeKeyFirst((byte) 43,
                            new byte[]{},
                            new byte[]{}));
                    // The container and image view are attached only when the stream is non-null.
                    // An exception from open() is caught below and leaves them unattached.
                    if(is == null) {
                        AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{},
                                (byte) 43,
                                new byte[]{}),
                                Decoder.decodeKeyFirst((byte) 43,
                                new byte[]{},
                                new byte[]{}));
                    }else{
                        Bitmap bm = BitmapFactory.decodeStream(is);
                        BitmapDrawable background = new BitmapDrawable(bm);
                        containerLayout.setBackground(background);
                        containerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                        rootLayout.addView(containerLayout);
                        containerLayout.addView(imageView);
                    }
                }catch (Exception e) {
                    AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                            new byte[]{}), e.getMessage());
                }
            }
        } else {
            // Frame mode: the container fills the root, and the image view stays centred inside
            // it.
            if (containerLayout == null) {
                containerLayout = new RelativeLayout(activity);
                containerLayout.setLayoutParams(rootlayoutParams);
                rootLayout.addView(containerLayout);
                containerLayout.addView(imageView);
            }
        }

        // Created once around rootLayout and reused on later show() calls.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(rootLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        View rootView = activity.getWindow().findViewById(android.R.id.content);
        if (rootView != null) {
            // The popup is shown later on the UI thread, after this method returns. The flags set
            // below therefore already apply when it appears.
            rootView.post(new PopupShowTask(this, rootView));
        }

        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        // The popup takes no focus and no touches, so input reaches the activity beneath it.
        popupWindow.setTouchable(false);

        containerLayout.startAnimation(fadeInAnimation);
        if (Decoder.decodeKeyFirst((byte) 43, new byte[]{},
                new byte[]{}).equals(animationType)) {
            try {
                InputStream stream = this.activity.getAssets().open(assetPath);
                Bitmap source = BitmapFactory.decodeStream(stream);
                imageView.setImageBitmap(source);
                // Spins the image about its own centre, one turn every 900 ms, with no repeat
                // limit.
                RotateAnimation rotaion = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotaion.setDuration(900);
                rotaion.setFillAfter(true);
                rotaion.setRepeatCount(Animation.INFINITE);
                rotaion.setRepeatMode(Animation.INFINITE);
                rotaion.setInterpolator(new LinearInterpolator());
                imageView.startAnimation(rotaion);
            } catch (Exception e) {
                AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                        new byte[]{}),
                        Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                        new byte[]{}) + e.getMessage());
            }
        } else {
            try {
                // Built only once: each file listed under assetPath becomes a 30 ms frame, in the
                // order the list returns. For example, 30 files give a 900 ms loop. An empty
                // folder gives an animation with no frames.
                if (frameAnimation == null) {
                    frameAnimation = new AnimationDrawable();
                    String[] list = this.activity.getAssets().list(assetPath);
                    for(int idx = 0; idx < list.length; idx++) {
                        InputStream inputStream = this.activity.getAssets().open(assetPath + File.separator + list[idx]);
                        Bitmap src = BitmapFactory.decodeStream(inputStream);
                        BitmapDrawable frame = new BitmapDrawable(src);
                        frameAnimation.addFrame(frame, 30);
                    }
                    // Loops instead of stopping on the last frame.
                    frameAnimation.setOneShot(false);
                    imageView.setBackgroundDrawable(frameAnimation);
                }

                AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                        new byte[]{}),
                        Decoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) 43));
                // Restarted on every show(), even when the drawable was already built.
                frameAnimation.start();
            } catch (Exception e) {
                AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                        new byte[]{}),
                        Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                        new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Reports false before the first show(), because the popup does not exist yet.
     */
    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    /**
     * Closes the popup only when it is showing and the activity is not finishing; otherwise it
     * just sets visible to false and logs. Animations are cleared before the popup is dismissed,
     * and any exception from either step is logged rather than thrown.
     */
    public void dismiss() {
        visible = false;
        AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                new byte[]{}),
                Decoder.decodeKeyFirst((byte) 43,
                new byte[]{},
                new byte[]{}));
        if (popupWindow != null && popupWindow.isShowing()) {
            AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                    new byte[]{}),
                    Decoder.decodeKeyLast(new byte[]{}, new byte[]{},
                    (byte) 43));
            if (this.activity != null && !this.activity.isFinishing()) {
                AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                        new byte[]{}),
                        Decoder.decodeKeyLast(new byte[]{},
                        new byte[]{}, (byte) 43));
                try {
                    clearAnimations();
                    popupWindow.dismiss();
                } catch (Exception e) {
                    AppLogger.logWarning(Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                            new byte[]{}),
                            Decoder.decodeKeyMiddle(new byte[]{}, (byte) 43,
                            new byte[]{}) + e.getMessage());
                }
            }
        }
    }

    /**
     * Null checks let this run before show() has created the views.
     */
    public void clearAnimations() {
        if (containerLayout != null) {
            containerLayout.clearAnimation();
        }
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }
}
