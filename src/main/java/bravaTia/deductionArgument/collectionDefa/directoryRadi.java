/*
 * Holds one static Activity and shared overlay state, and exposes UI-thread helpers and lifecycle
 * forwarders around them. onCreate (or setActivity) stores the Activity that nearly every method
 * needs, and the other lifecycle methods fan calls out to other components. startSplash picks one
 * of three overlays on a FrameLayout (text through showSplashContent, image through
 * showImageOverlay, or a rotating or frame-animated spinner through showSpinner) and keeps the
 * created views in static fields that updateAnimation, fadeView, removeOverlayViews, onResumeFade,
 * onActivityPause and onResume later use. Most helpers fetch the Activity through getActivity,
 * return early when it is null, and otherwise post a task with runOnUiThread. The toast helpers go
 * through the TaskExecutor given to setDispatcher instead. All of this state is static and global,
 * and only ready is volatile.
 */
package bravaTia.deductionArgument.collectionDefa;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import app.codec.Decoder;

import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.DisplayUtils;
import bravaTia.daSerialization.log.StringUtils;
import bravaTia.deductionArgument.collectionDefa.res.DimenIds;
import bravaTia.deductionArgument.collectionDefa.lifecycle.ActivityTracker;
import bravaTia.deductionArgument.collectionDefa.mousePse.streamSaveOp;
import bravaTia.deductionArgument.collectionDefa.ponml.MemoryRecorder;
import bravaTia.deductionArgument.collectionDefa.preprocessorAsso.quDir;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;

public class directoryRadi {

    static boolean debugEnabled;
    /**
     * Set by onCreate to the platform file separator followed by facClass.getPackageName(), and
     * empty until then.
     */
    @SuppressLint("NamingConventionWarning")
    public static String storageSuffix = "";
    /**
     * Stored by setListener and handed back unchanged by getListener.
     */
    static DialogPreparable listener;
    /**
     * Stored by startSplash. The overlay builders call its onFinished when they decide not to show
     * anything, so it must be set before any of them runs.
     */
    static SplashCallback callback;
    /**
     * Gates two paths: the fades in updateAnimation, and the delayed show in startOverlay when
     * fallbackMode is off.
     */
    static boolean verbose;
    /**
     * Target for execute. While it is null, every runnable passed to execute, including all toast
     * requests, is dropped.
     */
    private static TaskExecutor dispatcher;
    /**
     * Vertical, centred container built by startSplash for the text splash. showSplashContent
     * fills it with the optional bannerImage and then textView.
     */
    static LinearLayout textContainer;
    /**
     * Cleared to null by resetState.
     */
    static ArrayList<Long> cachedItems;
    /**
     * The overlay parent kept by startSplash so that updateAnimation can later fade or remove
     * views without being passed the layout.
     */
    static FrameLayout container = null;
    /**
     * 0 while vibration is enabled and -1 while it is disabled. scheduleVibration reads the
     * previous value before overwriting it.
     */
    static int scheduleState = -1;
    /**
     * Base time for the interval rounding in scheduleVibration.
     */
    static long lastScheduledAt = 0;
    static Handler handler = null;
    static Runnable pendingRunnable = null;
    /**
     * posted and lastPostAt are reset to false and 0 by resetState.
     */
    static boolean posted = false;
    static long lastPostAt = 0;
    /**
     * Optional logo shown above the splash text. It is created only when the configured logo URL
     * is not blank.
     */
    protected static ImageView bannerImage;
    /**
     * One-shot flag set by startSplash. The first showSplashContent or showImageOverlay call
     * consumes it, and any later call takes the "nothing to show" branch.
     */
    protected static boolean needsReload = false;
    /**
     * Set by showSpinner and cleared once the spinner animation has been set up, so the spinner is
     * built at most once per showSpinner call.
     */
    protected static boolean pendingAnimation = false;
    /**
     * The image overlay view. It is created by startSplash and set back to null when
     * showImageOverlay has nothing to show.
     */
    protected static ImageView imageView = null;
    /**
     * The spinner view created by showSpinner. removeOverlayViews acts only while this is
     * non-null.
     */
    protected static ImageView spinnerView = null;
    protected static TextView textView = null;
    /**
     * Full-size colour layer placed under whichever overlay is shown. It is cleared together with
     * the overlay view.
     */
    protected static ImageView backgroundView = null;
    /**
     * Period used by scheduleVibration to round delays up to the next boundary. Zero or less
     * disables the rounding and gives a zero delay.
     */
    static long intervalMs = 0;
    private static Activity activity = null;
    /**
     * Empty until initStorage sets it. It falls back to the internal files directory when the
     * preferred directory cannot be created.
     */
    private static String storageDir = "";
    private static boolean displayed = false;
    /**
     * Defaults to true. When false, startSplash skips the text and image overlays and always shows
     * the spinner, and updateAnimation always removes the overlay views.
     */
    private static boolean autoShow = true;
    /**
     * lastLayoutAt and lastShownAt are millisecond timestamps that onResumeFade compares to
     * shorten the remaining fade delay.
     */
    private static long lastLayoutAt = 0;
    private static long lastShownAt = 0;
    /**
     * Fallback fade-in duration handed to getDurationConfig, which a configured value overrides.
     * setDurations can replace it.
     */
    private static int fadeInMs = 3000;
    /**
     * Duration of the fade-out in fadeView. onResumeFade overwrites it with the computed remaining
     * delay.
     */
    private static int fadeOutMs = 500;
    private static int rotateMs = 1500;
    /**
     * Default delay before the overlay is reset. startOverlay replaces it and onResumeFade
     * shortens it.
     */
    private static int delayMs = 500;
    private static RelativeLayout rootLayout;
    private static boolean initialized = false;
    /**
     * Set by startOverlay. onResumeFade only fades when it is true.
     */
    private static boolean pending = false;
    /**
     * Turned on by showSpinner and never turned off in this class, so once a spinner has been
     * shown, startOverlay always posts the delayed reset.
     */
    private static boolean fallbackMode = false;
    /**
     * Written only through setLoading. It is volatile, so writes are visible to reads on other
     * threads.
     */
    public static volatile boolean ready = false;
    private static final String logTag = Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{});
    private static final int shortDelayMs = 15;
    /**
     * Vibration length vibrateFor uses for any non-zero argument.
     */
    private static final int longDelayMs = 200;
    /**
     * The view whose animation onActivityPause cancels and onResume restarts. It points at the
     * text, image or spinner view that was last set up.
     */
    public static View animatedView;


    public static void setActivity(Activity a) {
        // Replaces the Activity every helper uses. Passing null turns the Activity-dependent
        // helpers into no-ops that return early.
        activity = a;
    }

    public static void setListener(DialogPreparable l) {
        listener = l;
    }


    /**
     * Returns true only when the view is non-null, shown, and its on-screen rectangle overlaps the
     * screen. The context is cast to Activity to read the screen size, so any other Context makes
     * the cast throw ClassCastException.
     */
    public static boolean isViewVisible(Context context, View view) {
        if (view == null) {
            AppLogger.logDebug(
                    logTag,
                    Decoder.decodeWithTail(
                            new byte[]{},
                            new byte[]{},
                            (byte) -3
                    )
            );
            return false;
        }
        if (!view.isShown()) {
            AppLogger.logDebug(
                    logTag,
                    Decoder.decodeWithSeed(
                            (byte) -3,
                            new byte[]{},
                            new byte[]{}
                    )
            );
            return false;
        }

        // getGlobalVisibleRect fills this with the view's visible bounds in screen coordinates.
        Rect rtViewport = new Rect();
        view.getGlobalVisibleRect(rtViewport);

        // Screen rectangle from the origin to the display size, for example (0, 0, 1080, 1920) on
        // a 1080x1920 display.
        Rect rtScreen = new Rect(
                0,
                0,
                DisplayUtils.getScreenWidth((Activity) context),
                DisplayUtils.getScreenHeight((Activity) context)
        );


        // intersect returns whether the two rectangles overlap, and clips rtViewport as a side
        // effect. A view spanning (100, 2000) to (300, 2200) gives false on a 1080x1920 screen,
        // because its top of 2000 lies below the screen bottom of 1920.
        return rtViewport.intersect(rtScreen);
    }

    public static void setRootLayout(RelativeLayout layout) {
        rootLayout = layout;
    }

    public static void setDisplayed(boolean isDisplayed) {
        displayed = isDisplayed;
    }

    public static RelativeLayout getRootLayout() {
        return rootLayout;
    }


    /**
     * Starts a fade-out on v and attaches a listener object built with v. Text views fade from 0.5
     * to 0.1 alpha, and other views fade from 0.3 to 0.0. Both fades last fadeOutMs and keep their
     * final alpha. Nothing happens when either argument is null, and any exception is only logged.
     */
    public static void fadeView(FrameLayout c, View v) {
        String tag = logTag;
        AppLogger.logDebug(
                tag,
                Decoder.decodeWithTail(
                        new byte[]{},
                        new byte[]{},
                        (byte) -3
                )
        );
        if (c != null && v != null) {
            try {

                AppLogger.logVerbose(
                        Decoder.decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) -3,
                                new byte[]{}
                        ),
                        Decoder.decodeWithTail(
                                new byte[]{},
                                new byte[]{},
                                (byte) -3
                        )
                );

                Animation fadeOut;
                if (v instanceof TextView) {
                    AppLogger.logVerbose(
                            tag,
                            Decoder.decodeWithTail(
                                    new byte[]{},
                                    new byte[]{},
                                    (byte) -3
                            )
                    );
                    // setFillAfter keeps the end alpha after the animation finishes. Without it,
                    // the view would snap back to full opacity.
                    fadeOut = new AlphaAnimation(0.5F, 0.1F);
                    fadeOut.setFillAfter(true);
                    fadeOut.setDuration((long) fadeOutMs);
                    fadeOut.setAnimationListener(new AnimationEndRemover(v));
                } else {
                    AppLogger.logVerbose(
                            tag,
                            Decoder.decodeWithTail(
                                    new byte[]{},
                                    new byte[]{},
                                    (byte) -3
                            )
                    );
                    fadeOut = new AlphaAnimation(0.3F, 0.0F);
                    fadeOut.setDuration((long) fadeOutMs);
                    fadeOut.setFillAfter(true);
                    // Uses ViewRemover here, while TextViews get AnimationEndRemover, so the two
                    // view kinds are handled by different end-of-animation listeners.
                    fadeOut.setAnimationListener(new ViewRemover(v));
                }

                v.startAnimation(fadeOut);
                // Invalidates the parent so it redraws once the child's animation has started.
                c.invalidate();
            } catch (Exception e) {
                AppLogger.logWarning(logTag, e.getMessage());
            }

        }
    }

    public static boolean isDisplayed() {
        return displayed;
    }

    public static boolean isPending() {
        return pending;
    }

    /**
     * Returns true as soon as the Flusher task is posted to the UI thread, not when it has run.
     * Returns false only when no Activity is set.
     */
    public static boolean flushPending() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new Flusher(activity));
        return true;
    }

    @SuppressLint("NamingConventionWarning")
    public static void recordTimestamps(int y, int i2) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new TimestampRecorder(y, i2));
    }

    @SuppressLint("NamingConventionWarning")
    public static void startVibration(boolean enabled) {
        scheduleState = enabled ? 0 : -1;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new VibrationStartTask(activity, enabled));
    }

    /**
     * Builds an intent from a decoded action and MIME type, puts the URIs, title and text into
     * three extras, and launches it through a system chooser with a decoded prompt.
     */
    public static void shareContent(String[] fileUris, String title, String text) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        Intent shareIntent = new Intent(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
        shareIntent.setType(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
        shareIntent.putExtra(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), fileUris);
        shareIntent.putExtra(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), title);
        shareIntent.putExtra(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), text);
        activity.startActivity(Intent.createChooser(shareIntent, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3)));
    }

    /**
     * Logs a warning when no Activity is set but still returns null. Every caller here checks for
     * null itself.
     */
    public static Activity getActivity() {
        if (activity == null) {
            AppLogger.logWarning(
                    logTag,
                    Decoder.decodeWithSeed(
                            (byte) -3,
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

        return activity;
    }

    /**
     * Decides the overlay's fate from autoShow and a configured value. When the value matches the
     * first decoded string, it fades the text view. When the second test matches, it fades the
     * image view. In both branches the fade only happens when verbose is true, otherwise nothing
     * is done. In every other case, the spinner and background are removed.
     */
    static void updateAnimation() {
        if (
                isAutoShow() &&
                        Decoder.decodeWithSeed(
                                (byte) -3,
                                new byte[]{},
                                new byte[]{}
                        ).equals(facClass.dereferenceImp(
                                Decoder.decodeWithSeed(
                                        (byte) -3,
                                        new byte[]{},
                                        new byte[]{}
                                )
                        ))
        ) {
            if (verbose) {
                AppLogger.logDebug(
                        logTag,
                        Decoder.decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) -3,
                                new byte[]{}
                        )
                );
                fadeView(container, textView);
            }


        } else if (
                isAutoShow() &&
                        Decoder.decodeWithSeed(
                                (byte) -3,
                                new byte[]{},
                                new byte[]{}
                        ).equals(facClass.dereferenceImp(
                                Decoder.decodeWithSeed(
                                        (byte) -3,
                                        new byte[]{},
                                        new byte[]{}
                                )
                        ))
        ) {
            if (verbose) {
                AppLogger.logDebug(
                        logTag,
                        Decoder.decodeWithSeed(
                                (byte) -3,
                                new byte[]{},
                                new byte[]{}
                        )
                );
                fadeView(container, imageView);
            }

        } else {
            // Removes only the spinner and background views. removeOverlayViews does nothing
            // unless showSpinner created spinnerView.
            removeOverlayViews(container);
        }
    }

    /**
     * Forwards the Activity to schFileButtons.release and ActivityTracker.onActivityStarted. When
     * both configured checks match, it then cancels the running overlay animation, which onResume
     * restarts under the same checks.
     */
    public static void onActivityPause(Activity activity) {
        schFileButtons.release(activity);
        ActivityTracker.onActivityStarted(activity);
        if (
                Decoder.decodeWithSeedMiddle(
                        new byte[]{},
                        (byte) -3,
                        new byte[]{}
                ).equals(facClass.dereferenceImp(
                        Decoder.decodeWithSeed(
                                (byte) -3,
                                new byte[]{},
                                new byte[]{}
                        )
                )) &&
                        Decoder.decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) -3,
                                new byte[]{}
                        ).equals(facClass.dereferenceImp(
                                Decoder.decodeWithSeed(
                                        (byte) -3,
                                        new byte[]{},
                                        new byte[]{}
                                )
                        ))
        ) {

            if (animatedView != null && animatedView.getAnimation() != null) {
                animatedView.getAnimation().cancel();
            }
        }

    }

    public static DialogPreparable getListener() {
        return listener;
    }

    /**
     * Like startVibration, but it delays the UI task until the next intervalMs boundary, measured
     * from lastScheduledAt.
     */
    @SuppressLint("NamingConventionWarning")
    public static void scheduleVibration(boolean enabled) {
        long currentTimeMillis = System.currentTimeMillis();
        long j2 = currentTimeMillis - lastScheduledAt;
        // Time left until the next interval boundary after the last schedule
        long max = intervalMs > 0 ? (((j2 / intervalMs) + 1) * intervalMs) + lastScheduledAt - System.currentTimeMillis() : 0;
        int defValue = -1;
        // If vibration was off and more than one whole interval has already passed, the task runs
        // without delay instead of waiting for the next boundary.
        if (scheduleState == defValue && j2 > intervalMs) {
            max = 0;
        }
        // The new state is stored before the Activity check, so later calls see it even if no task
        // is posted.
        scheduleState = enabled ? 0 : defValue;
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DelayedVibrationTask(activity, enabled, max));
    }

    /**
     * Stores the delay and the pending flag that onResumeFade reads. If fallbackMode or verbose is
     * set, it posts the delayed reset. Otherwise it only records lastShownAt, which onResumeFade
     * later uses to shorten the fade delay.
     */
    public static void startOverlay(boolean isReset, int duration) {
        if (activity == null) {
            AppLogger.logDebug(
                    logTag,
                    Decoder.decodeWithTail(
                            new byte[]{},
                            new byte[]{},
                            (byte) -3
                    )
            );
            return;
        }
        delayMs = duration;
        pending = isReset;
        AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + fallbackMode);
        if (fallbackMode) {
            postDelayedShow();
        } else {
            if (verbose) {
                postDelayedShow();
                return;
            }
            lastShownAt = System.currentTimeMillis();
            AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}) + verbose);
        }
    }

    /**
     * Returns true only if startActivity returned without throwing. Any exception, such as a null
     * URL or no app to handle the intent, is logged and yields false.
     */
    public static boolean openUrl(String url) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        boolean success = false;
        try {
            Intent intent = new Intent(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
            success = true;
        } catch (Exception e) {
            AppLogger.logWarning(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + e.getMessage());
        }
        return success;
    }

    public static void reset() {
    }

    /**
     * Builds the image overlay once per startSplash call. It expects imageView and backgroundView
     * to have been created by startSplash. A resource id of 0 from
     * ImageViewHelper.getVibrationLimit, or needsReload already consumed, clears both views and
     * calls callback.onFinished.
     */
    public static void showImageOverlay(FrameLayout layout) {
        int layoutResId;
        if (activity == null) {
            return;
        }
        try {
            String TAG = logTag;
            AppLogger.logVerbose(
                    TAG,
                    Decoder.decodeWithSeedMiddle(
                            new byte[]{},
                            (byte) -3,
                            new byte[]{}
                    )
            );
            Resources resources = activity.getResources();
            String name = activity.getPackageName();

            layoutResId = ImageViewHelper.getVibrationLimit(activity);
            // needsReload is cleared first, so a repeated call takes the else branch and reports
            // completion instead of adding the views a second time.
            if (layoutResId != 0 && needsReload) {
                needsReload = false;
                AppLogger.logVerbose(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + layoutResId);
                // Fades the image from full to 0.3 alpha over the configured duration, which
                // defaults to fadeInMs. The FadeAnimationListener receives the layout.
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                alphaAnimation.setDuration((long) getDurationConfig(fadeInMs));
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new FadeAnimationListener(layout));
                String splashBackgroundColor = facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
                // A non-empty configured colour is parsed with Color.parseColor, for example a
                // six-digit hex string after a hash sign. A malformed value, or a null one,
                // throws, and the outer catch skips adding any views.
                if (!splashBackgroundColor.isEmpty()) {
                    Integer color = Color.parseColor(splashBackgroundColor);
                    backgroundView.setBackgroundColor(color);
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(activity, DimenIds.paddingDimenId));
                }

                Drawable dr = ContextCompat.getDrawable(activity, layoutResId);
                if (dr != null) {
                    imageView.setImageDrawable(dr);
                }
                imageView.setAdjustViewBounds(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                imageView.setAnimation(alphaAnimation);
                // The background is added before the image so that the image is drawn on top of
                // it.
                layout.addView(backgroundView);
                layout.addView(imageView);
            } else {
                AppLogger.logVerbose(TAG, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                imageView = null;
                backgroundView = null;
                callback.onFinished();
            }
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), e.getMessage());
        }
    }

    /**
     * Posts ResetStateTask on the main looper after the configured delay, which falls back to
     * delayMs. It uses activity directly, so callers must have checked that it is non-null.
     */
    private static void postDelayedShow() {
        new Handler(activity.getMainLooper()).postDelayed(new ResetStateTask(), (long) getConfigInt(delayMs));
    }

    @SuppressLint("NamingConventionWarning")
    public static void vibrateFor(int i) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        long duration = (long) (i == 0 ? 15 : longDelayMs);
        activity.runOnUiThread(new VibrateTask(activity, duration));
    }

    @SuppressLint("NamingConventionWarning")
    public static void cancelVibration() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new VibratorCanceller(activity));
    }

    @SuppressLint("NamingConventionWarning")
    public static void resetState() {
        cachedItems = null;
        lastPostAt = 0;
        posted = false;
        cancelVibration();
    }

    /**
     * Returns the configured integer for a decoded key, or defaultValue when the value is empty or
     * missing. For example, "750" gives 750, while "abc" throws NumberFormatException inside the
     * try, which is logged and leaves defaultValue unchanged.
     */
    public static int getConfigInt(int defaultValue) {
        String splashPkDelayMillis = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
        try {
            if (!TextUtils.isEmpty(splashPkDelayMillis)) {
                defaultValue = Integer.valueOf(splashPkDelayMillis);
            }
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + defaultValue);
        return defaultValue;
    }

    @SuppressLint("NamingConventionWarning")
    public static String listFiles(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            // Drops one trailing character when it equals a decoded marker, so a path with and
            // without that ending lists the same entries.
            if (Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}).equals(str.trim().substring(str.length() - 1, str.length()))) {
                str = str.substring(0, str.length() - 1);
            }
            // A path containing the decoded prefix is read from the APK assets after that prefix
            // is removed. Any other path is treated as a file-system path.
            if (str.contains(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}))) {
                AssetManager assets = getActivity().getResources().getAssets();
                String replaceAll = str.replaceAll(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), "");
                // When only the prefix was given, the asset root ("") is listed.
                if (Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}).equals(replaceAll)) {
                    String[] list = assets.list("");
                    for (int i = 0; i < list.length; i++) {
                        sb.append(list[i]);
                        if (i != list.length - 1) {
                            sb.append(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
                        }
                    }
                } else {
                    String[] list2 = assets.list(replaceAll);
                    for (int i2 = 0; i2 < list2.length; i2++) {
                        sb.append(list2[i2]);
                        if (i2 != list2.length - 1) {
                            sb.append(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
                        }
                    }
                }
            } else {
                File file = new File(str);
                if (file.exists()) {
                    // File.list returns null for an existing path that is not a directory. The
                    // resulting NullPointerException is caught below and an empty string is
                    // returned.
                    String[] list3 = file.list();
                    for (int i3 = 0; i3 < list3.length; i3++) {
                        sb.append(list3[i3]);
                        if (i3 != list3.length - 1) {
                            sb.append(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        return sb.toString();
    }

    /**
     * Always posts an ActionTask with the type first, even for unsupported types. It then returns
     * whether the type equals one of six decoded strings. A null type posts the task and returns
     * false.
     */
    public static boolean isSupportedType(String type) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ActionTask(type));
        return
                Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}).equals(type) ||
                        Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}).equals(type) ||
                        Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}).equals(type) ||
                        Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}).equals(type) ||
                        Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}).equals(type) ||
                        Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}).equals(type);
    }

    public static boolean saveImage(String url) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        // Returns true once the save task is queued, not when the save succeeds.
        activity.runOnUiThread(new ImageSaveTask(activity, url));
        return true;
    }

    public static String getStorageDir() {
        return storageDir;
    }

    /**
     * Runs the runnable on the configured TaskExecutor. With no dispatcher set, the runnable is
     * silently dropped.
     */
    public static void execute(Runnable runnable) {
        TaskExecutor executor = dispatcher;
        if (executor != null) {
            executor.execute(runnable);
        }
    }

    public static void setDispatcher(TaskExecutor dispatcher2) {
        dispatcher = dispatcher2;
    }


    /**
     * Hashes each signing certificate with a decoded digest algorithm and Base64-encodes the
     * result with flag 0 (DEFAULT), which appends a line break. Each hash is logged. The return
     * value is the hash of the last signature, or null if lookup or hashing fails.
     */
    public static String logSignatureHash(Activity activity) {
        String hash = null;
        try {
            String packageName = activity.getApplicationContext().getPackageName();
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), activity.getApplicationContext().getPackageName());
            Signature[] signatures = info.signatures;
            for (Signature signature : signatures) {
                MessageDigest md = MessageDigest.getInstance(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                md.update(signature.toByteArray());
                // A fresh MessageDigest is made for each signature, so hashes never mix across
                // certificates.
                hash = new String(Base64.encode(md.digest(), 0));

                AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), hash);
            }
        } catch (PackageManager.NameNotFoundException e) {
            AppLogger.logDebug(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), e.toString());
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logWarning(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), e.toString());
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), e.toString());
        }
        return hash;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setAutoShow(boolean autoShow2) {
        autoShow = autoShow2;
    }

    /**
     * Linear scan of getInstalledPackages(0) for an exact package-name match. On Android 11 and
     * later, the platform filters this list by package visibility, so packages that are installed
     * but not visible report false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        if (packages == null) {
            return false;
        }
        for (int index = 0; index < packages.size(); index++) {
            if (packages.get(index).packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * storageDir is first set to the internal files directory and is replaced only if the chosen
     * directory exists or can be created. The chosen path is the app's external files directory on
     * API levels above 29, shared external storage when AppLogger reports the storage permission,
     * and the internal files directory otherwise. Each path gets a decoded separator plus the
     * package name appended.
     */
    public static void initStorage(Activity activity) {
        storageDir = activity.getFilesDir().getAbsolutePath();
        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}) + storageDir);
        AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + storageDir);
        String path;
        ApplicationInfo appInfo = activity.getApplicationInfo();
        if (Build.VERSION.SDK_INT > 29) {
            path = activity.getExternalFilesDir(null).getAbsolutePath() + Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + appInfo.packageName;
        } else if (AppLogger.hasStoragePermission()) {
            AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
            path = Environment.getExternalStorageDirectory().getPath() + Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + appInfo.packageName;
            AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + path);
        } else {
            AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
            path = activity.getFilesDir().getPath() + Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + appInfo.packageName;
            AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + path);
        }
        File dir = new File(path);
        // mkdirs is tried only when the directory is missing. On failure, storageDir keeps the
        // internal path and streamSaveOp is not called.
        if (dir.exists() || dir.mkdirs()) {
            storageDir = path;
            streamSaveOp.createAndScanFile(activity, path);
        }
    }


    /**
     * Runs the pending fade with only the delay that is still left. Example with a configured
     * delay of 500, lastShownAt 1000 and now 1200: 200 ms have passed, so delayMs becomes 300 and
     * the fade lasts 300 ms. When the clock has not advanced past lastShownAt, the delay is 0.
     * When 500 ms or more have passed, delayMs is left at its previous value.
     */
    static void onResumeFade(FrameLayout layout, View textView) {
        AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
        lastLayoutAt = System.currentTimeMillis();
        if (pending) {
            if (lastLayoutAt > lastShownAt) {
                long delay = lastLayoutAt - lastShownAt;
                if (delay < ((long) getConfigInt(delayMs))) {
                    // The configured delay is read a second time here, so a configured value such
                    // as 800 with 200 ms elapsed gives 600.
                    delayMs = (int) (((long) getConfigInt(delayMs)) - delay);
                }
            } else {
                delayMs = 0;
            }
            // The remaining delay becomes the fade-out duration used by fadeView.
            fadeOutMs = delayMs;
            fadeView(layout, textView);
        }
    }


    /**
     * Cancels the spinner animation and detaches the spinner and background, then clears both
     * fields so a second call does nothing. Text and image overlay views are not touched here.
     */
    public static void removeOverlayViews(FrameLayout layout) {
        try {
            if (layout != null && spinnerView != null) {
                AppLogger.logVerbose(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
                if (spinnerView.getAnimation() != null) {
                    spinnerView.getAnimation().cancel();
                }
                layout.removeView(spinnerView);
                if (backgroundView != null) {
                    layout.removeView(backgroundView);
                }
                layout.invalidate();
                spinnerView = null;
                backgroundView = null;
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), e.getMessage());
        }

    }


    public static boolean showText(String str) {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        // Returns true once the copy task is posted. The copy itself happens later on the UI
        // thread.
        activity.runOnUiThread(new ClipboardCopyTask(activity, str));
        return true;
    }

    public static boolean readClipboard() {
        Activity activity = getActivity();
        if (activity == null) {
            return false;
        }
        activity.runOnUiThread(new ClipboardReader(activity));
        return true;
    }

    /**
     * Calls MemoryRecorder.stop and passes false to facClass.implementStlReg. onCreate passes true
     * to the same method.
     */
    public static void onStart(Activity activity) {
        MemoryRecorder.stop();
        facClass.implementStlReg(false);
    }

    /**
     * Stores the Activity before anything else runs, so getActivity returns it for the rest of the
     * session. Then it sets storageSuffix, initialises AppLogger with a configured value, and
     * forwards the Activity and its saved state to the tracker, schFileButtons, quDir and
     * MemoryRecorder.
     */
    public static void onCreate(final Activity ac, final Bundle savedInstanceState) {
        AppLogger.logVerbose(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
        activity = ac;
        storageSuffix = File.separator + facClass.getPackageName();
        AppLogger.logVerbose(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + activity);
        AppLogger.init(ac, facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3)));
        ActivityTracker.onActivityCreated(ac, savedInstanceState);
        schFileButtons.onActivityCreate(ac, savedInstanceState);
        logSignatureHash(ac);
        facClass.implementStlReg(true);
        quDir.scheduleRefresh(ac, savedInstanceState);
        MemoryRecorder.onActivityCreated(ac, savedInstanceState);
    }

    /**
     * Same parsing rules as getConfigInt, but it reads a different decoded key. It supplies the
     * splash fade-in duration.
     */
    public static int getDurationConfig(int defaultValue) {
        String durationConfig = facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
        try {
            if (!TextUtils.isEmpty(durationConfig)) {
                defaultValue = Integer.valueOf(durationConfig);
            }
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
        AppLogger.logDebug(logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}) + defaultValue);
        return defaultValue;
    }

    public static void showDialog(String title, String message) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new DialogTask(title, message));
    }

    public static void showToastFor(String message, int duration) {
        // Goes through execute, so the toast is dropped unless setDispatcher has been called.
        execute(new DirectoryRunnable(message, duration));
    }

    /**
     * Overwrites fadeInMs and rotateMs. Only fadeInMs is read elsewhere in this class.
     */
    public static void setDurations(int duration2, int duration3) {
        fadeInMs = duration2;
        rotateMs = duration3;
    }

    public static boolean isAutoShow() {
        return autoShow;
    }

    public static void showTitledToast(String title, String message) {
        execute(new PairedEffectTask(title, message));
    }

    public static void showToast(String message) {
        // Duration 0 is forwarded unchanged to showToastFor.
        showToastFor(message, 0);
    }

    public static void showToast(String title, String message) {
        showTitledToast(title, message);
    }

    public static void setLoading(boolean loading) {
        ready = loading;
    }

    public static void showTitledToastFor(String title, String message, int duration) {
        execute(new BreakpointTask(title, message, duration));
    }

    /**
     * Builds the spinner overlay and turns on fallbackMode, which stays on. In frame mode, the
     * drawable comes from the first name in a configured list, and the view shows an
     * AnimationDrawable of all listed frames. In any other mode, ImageViewHelper.getMaxCount
     * supplies the drawable and it spins once per second. An identifier of 0 clears spinnerView
     * and calls callback.onFinished.
     */
    public static void showSpinner(FrameLayout layout) {
        int identifier;

        if (activity == null) {
            return;
        }
        spinnerView = new ImageView(activity);
        pendingAnimation = true;
        fallbackMode = true;

        try {
            animatedView = spinnerView;
            Resources resources = activity.getResources();
            String packageName = activity.getPackageName();

            backgroundView = new ImageView(activity);
            String splashType = facClass.dereferenceImp(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
            if (Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3).equalsIgnoreCase(splashType)) {
                String TAG = logTag;
                AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
                String splashGif = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                AppLogger.logDebug(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + splashGif);
                // An empty or missing frame list gives identifier 0, which leads to the "nothing
                // to show" branch.
                if (splashGif == null || "".equals(splashGif)) {
                    identifier = 0;
                } else {
                    String[] gifs = splashGif.split(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
                    if (gifs.length > 0) {
                        // getIdentifier returns 0 when the name is not a resource of the decoded
                        // type, which also ends in the "nothing to show" branch.
                        identifier = resources.getIdentifier(gifs[0], Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), activity.getPackageName());
                    } else {
                        identifier = 0;
                    }
                }
            } else {
                AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
                identifier = ImageViewHelper.getMaxCount();
            }

            String TAG2 = logTag;
            AppLogger.logVerbose(TAG2, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3) + identifier + Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + pendingAnimation);
            if (identifier != 0 && pendingAnimation) {
                pendingAnimation = false;
                AppLogger.logVerbose(TAG2, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}) + identifier);
                Animation animation = null;
                if (Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3).equalsIgnoreCase(splashType)) {
                    // In frame mode, the rotation goes from 0 to 0 degrees, so the view stays
                    // still while the infinite animation still runs and its listener still fires.
                    animation = new RotateAnimation(0.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                } else {
                    // A full 0-to-360 turn about the view's centre. Combined with the linear
                    // interpolator, 1000 ms duration and infinite repeat, this gives one steady
                    // revolution per second.
                    animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }
                Drawable drawable = ContextCompat.getDrawable(activity, identifier);
                if (drawable != null) {
                    spinnerView.setImageDrawable(drawable);
                }
                backgroundView.setBackgroundColor(ContextCompat.getColor(activity, DimenIds.paddingDimenId));
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(1000L);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setAnimationListener(new AnimationStartListener());
                spinnerView.setAdjustViewBounds(true);
                spinnerView.setAnimation(animation);
                // Only the non-frame mode adds the background layer, and it centres the drawable.
                // Frame mode instead stretches the frames with FIT_XY.
                if (!Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3).equalsIgnoreCase(splashType)) {
                    layout.addView(backgroundView);
                    spinnerView.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    spinnerView.setScaleType(ImageView.ScaleType.FIT_XY);

                    AnimationDrawable frameAnimation = new AnimationDrawable();
                    int frameDuration;
                    String splashDuration = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                    // A missing or non-numeric frame duration becomes 0 ms per frame.
                    if (splashDuration != null && !"".equals(splashDuration)) {
                        try {
                            frameDuration = Integer.parseInt(splashDuration);
                        } catch (Exception e) {
                            AppLogger.logWarning(logTag, e.getMessage());
                            frameDuration = 0;
                        }
                    } else {
                        frameDuration = 0;
                    }
                    List<Integer> list = new ArrayList<>();

                    String images = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                    if (images != null && !"".equals(images)) {
                        for (String img : images.split(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}))) {
                            list.add(resources.getIdentifier(img, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), activity.getPackageName()));
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        // getDrawable throws Resources.NotFoundException for an id of 0 from an
                        // unknown name. The outer catch then logs the error, and the spinner is
                        // never added.
                        Drawable frameDrawable = activity.getResources().getDrawable(list.get(i), null);
                        // Before layout, the view's width and height are 0, so each frame starts
                        // with empty bounds. The layout listener below receives the finished
                        // AnimationDrawable.
                        frameDrawable.setBounds(0, 0, spinnerView.getWidth(), spinnerView.getHeight());
                        frameAnimation.addFrame(frameDrawable, frameDuration);
                    }
                    AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + list.size());
                    spinnerView.setImageDrawable(frameAnimation);
                    spinnerView.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStartListener(frameAnimation));
                }
                // Added last, so the spinner is drawn above the background when a background is
                // present.
                layout.addView(spinnerView);
            } else {
                AppLogger.logVerbose(TAG2, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                spinnerView = null;
                callback.onFinished();
            }
        } catch (Exception e) {
            AppLogger.logWarning(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}), e.getMessage());
        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        streamSaveOp.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requires an Activity. Stores the callback and container and re-arms needsReload. Frame-type
     * splashes always go to showSpinner. Other types show text or image when autoShow is on and
     * the configured value matches the corresponding decoded string, and fall through to the
     * spinner otherwise.
     */
    public static void startSplash(FrameLayout layout, SplashCallback splashCallback) {
        if (activity == null) {
            return;
        }
        callback = splashCallback;
        needsReload = true;
        container = layout;
        AppLogger.logDebug(logTag, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{})
                + facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}))
                + Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{})));

        String splashType = facClass.dereferenceImp(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
        if (!Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3).equalsIgnoreCase(splashType)) {
            if (isAutoShow() && Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}).equals(facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{})))) {
                // The text, background and container views must exist before showSplashContent,
                // which fills them rather than creating them.
                textView = new TextView(activity);
                backgroundView = new ImageView(activity);
                textContainer = new LinearLayout(activity);
                animatedView = textView;
                showSplashContent(layout);
                return;
            }
            if (isAutoShow() && Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}).equals(facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{})))) {
                imageView = new ImageView(activity);
                backgroundView = new ImageView(activity);
                showImageOverlay(layout);
                // animatedView is set after showImageOverlay. If that call nulls imageView,
                // animatedView still points at the dropped view.
                animatedView = imageView;
                return;
            }
        }
        showSpinner(layout);
    }

    /**
     * Builds the text splash once per startSplash call from views already created there. It adds
     * the background layer, then a full-size vertical container with an optional logo above a
     * centred 18sp white label that fades from 1.0 to 0.5 alpha. When needsReload is already used,
     * it clears its views and calls callback.onFinished.
     */
    @SuppressLint("StringFormatInvalid")
    public static void showSplashContent(FrameLayout c) {
        if (activity == null) {
            return;
        }
        try {
            String TAG = logTag;
            AppLogger.logVerbose(TAG, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
            if (needsReload) {
                needsReload = false;
                AppLogger.logVerbose(TAG, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
                Animation alphaAnimation = new AlphaAnimation(1.0f, 0.5f);
                alphaAnimation.setDuration((long) getDurationConfig(fadeInMs));
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new LayoutAnimationListener(c));
                String splashBackgroundColor = facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3));
                if (!splashBackgroundColor.isEmpty()) {
                    Integer color = Color.parseColor(splashBackgroundColor);
                    backgroundView.setBackgroundColor(color);
                } else {
                    backgroundView.setBackgroundColor(ContextCompat.getColor(activity, DimenIds.paddingDimenId));
                }
                String splashTitle = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), activity);
                String splashText = facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3), activity);
                String splashTextV2 = facClass.dereferenceImp(Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}), activity);
                // The third text value gets a decoded prefix only when it is non-empty, so an
                // empty value adds nothing to the formatted line.
                if (!TextUtils.isEmpty(splashTextV2)) {
                    splashTextV2 = Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}) + splashTextV2;
                }
                String splashLogoUrl = facClass.dereferenceImp(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{}));
                // The logo view is created only for a non-blank URL. ImageViewHelper.logImage is
                // given the URL and the view.
                if (!StringUtils.isBlank(splashLogoUrl)) {
                    bannerImage = new ImageView(activity);
                    bannerImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    ImageViewHelper.logImage(splashLogoUrl, bannerImage);
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                textView.setTextColor(Color.WHITE);
                textView.setGravity(Gravity.CENTER);
                textView.setAnimation(alphaAnimation);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textContainer.setGravity(Gravity.CENTER);
                textContainer.setOrientation(LinearLayout.VERTICAL);
                // Orientation value 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape uses one
                // configured format string and a 60dp logo height, while other orientations use
                // another format and 80dp.
                if (activity.getResources().getConfiguration().orientation == 2) {
                    // The configured format receives title, text and the prefixed third text, in
                    // that order.
                    String result = String.format(
                            facClass.dereferenceImp(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -3, new byte[]{})),
                            splashTitle,
                            splashText,
                            splashTextV2
                    );
                    textView.setText(result);

                    if (bannerImage != null) {
                        params.height = DisplayUtils.dpToPx(activity, 60.0f);
                    }

                } else {
                    String result = String.format(
                            facClass.dereferenceImp(Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -3)),
                            splashTitle, splashText, splashTextV2);
                    textView.setText(result);

                    if (bannerImage != null) {
                        params.height = DisplayUtils.dpToPx(activity, 80.0f);
                    }
                }
                if (bannerImage != null) {
                    textContainer.addView(bannerImage, params);
                }
                textContainer.addView(textView);
                // The background is added before the text container, so the text is drawn above
                // it. The container fills the parent and centres its children.
                c.addView(backgroundView);
                c.addView(textContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } else {
                AppLogger.logVerbose(TAG, Decoder.decodeWithSeed((byte) -3, new byte[]{}, new byte[]{}));
                textView = null;
                backgroundView = null;
                callback.onFinished();
            }
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    public static void setInitialized(boolean newVal) {
        initialized = newVal;
    }

    /**
     * Forwards the Activity to schFileButtons.registerSensor and
     * ActivityTracker.onActivityDestroyed. When both configured checks match, it restarts the
     * overlay animation that onActivityPause cancelled.
     */
    public static void onResume(Activity activity) {
        schFileButtons.registerSensor(activity);
        ActivityTracker.onActivityDestroyed(activity);
        if (
                Decoder.decodeWithSeedMiddle(
                        new byte[]{},
                        (byte) -3,
                        new byte[]{}
                ).equals(facClass.dereferenceImp(
                        Decoder.decodeWithSeed(
                                (byte) -3,
                                new byte[]{},
                                new byte[]{}
                        )
                )) &&
                        Decoder.decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) -3,
                                new byte[]{}
                        ).equals(facClass.dereferenceImp(
                                Decoder.decodeWithSeed(
                                        (byte) -3,
                                        new byte[]{},
                                        new byte[]{}
                                )
                        ))
        ) {
            if (animatedView != null && animatedView.getAnimation() != null) {
                animatedView.getAnimation().start();
            }
        }

    }


    /**
     * Declared native, so the bodies come from a JNI library. Any call made before that library is
     * loaded with System.loadLibrary throws UnsatisfiedLinkError.
     */
    native static void breakpointClea(String str, String str2, int i);

    public static native String dotPseu(String str);


    native static void fiSc(String str, int i);

    @SuppressLint("NamingConventionWarning")
    native static void flushPrepRa(String str);

    native static void hypeEffi(String str, String str2);

    public static native void linkIco(String str, String str2, boolean flag, String str3);

    public static native byte[] stackInitializePoin(String langName);
}
