/*
 * Builds a splash screen over a host layout and drives its progress display until completion.
 * show() picks a layout by mode, fills a reused RelativeLayout with views sized from JSON
 * component configs, attaches it to the layout from directoryRadi.getRootLayout(), fades it in,
 * and then starts either the subtitle typing animator with progress posting or an asset-based
 * frame animation. Progress is shared state: advanceProgress changes the number, animateProgress
 * animates the bar width through ViewSizer, and completeProgress drives it to 100 and ends in
 * finish(). finish() and stopAnimations() cancel the animators, drop the handler callbacks and
 * detach the splash views. The static useFallback flag gates each image load in show() and is
 * shared by all instances.
 */
package bravaTia.deductionArgument.collectionDefa.splash;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import bravaTia.daSerialization.internal.image.ImageLoader;
import bravaTia.daSerialization.common.image.util.BitmapLoader;
import bravaTia.daSerialization.prefs.SafePrefs;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.daSerialization.log.StringUtils;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;
import bravaTia.deductionArgument.collectionDefa.facClass;
import bravaTia.deductionArgument.collectionDefa.relationalSeq.schFileButtons;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;
import bravaTia.deductionArgument.collectionDefa.texBusinessLin.ImageInfo;

import static app.codec.Decoder.decodeWithSeed;
import static app.codec.Decoder.decodeWithSeedMiddle;
import static app.codec.Decoder.decodeWithTail;

/**
 * 启动页布局类：构建启动页 UI、处理动画、进度更新与资源加载。
 */
public class SplashPage {

    // 日志标签
    private static final String logTag = decodeWithSeed((byte) -79,
            new byte[]{},
            new byte[]{});

    // 为 true 时加载配置中的图片资源
    private static boolean useFallback = false;

    /**
     * show() compares this with mode. On a match it builds the configured layout (background, left
     * image, title, progress bar, counter); any other mode gets only the centered loading image.
     */
    private static String staticType = decodeWithSeed((byte) -79, new byte[]{},
            new byte[]{});

    private static final String[] itemKeys = {};

    // Activity 引用
    Activity activity;

    // 布局容器
    private RelativeLayout rootLayout;

    // 屏幕尺寸
    private int screenWidth;
    private int screenHeight;

    /**
     * fadeIn and fadeOut are created lazily in setupFadeAnimations and reused on later show()
     * calls. show() always starts fadeIn on rootLayout at its end, including when nothing was
     * attached.
     */
    private AlphaAnimation fadeIn;
    /**
     * The end of this animation is reported to fadeOutListener (an AnimationEndListener), which
     * setupFadeAnimations attaches.
     */
    private AlphaAnimation fadeOut;

    /**
     * Built once in show() from every file listed under assetDir and used as loadingImage's
     * background. stopAnimations only stops it, so a later show() restarts the same frames.
     */
    private AnimationDrawable fallbackAnimation;

    /**
     * Set true early in show(), even when show() then returns early for a null or finishing
     * activity. Only stopAnimations clears it, and isRunning reports it.
     */
    private boolean running;

    // 当前解析的组件配置
    JSONObject config;
    /**
     * One slot per component: 0 left image, 1 title, 2 progress background, 3 progress bar, 4
     * counter. The array is never cleared, so a slot filled by an earlier show() is reused. show()
     * creates a view only for non-null slots.
     */
    ImageInfo[] layoutItems = new ImageInfo[5];

    // UI 元素
    TextView titleView;
    ImageView backgroundImage;
    ImageView leftImage;
    private ImageView loadingImage;
    private RelativeLayout overlayLayout;
    ImageView progressImage;
    /**
     * animatedImage and frameAnimation are built only in show()'s branch that hides rootLayout and
     * adds dimLayout to the overlay.
     */
    ImageView animatedImage;
    AnimationDrawable frameAnimation;
    /**
     * Created lazily by animateProgress once progressImage exists. stopAnimations cancels it and
     * sets it to null, so the next animateProgress builds a fresh one.
     */
    ObjectAnimator progressAnimator;
    /**
     * Wraps progressImage as the animator's target. The ObjectAnimator sets the named property on
     * this object, not on the view directly.
     */
    private ViewSizer progressTarget;
    TextView counterView;

    // 进度刷新
    Handler handler;
    /**
     * Posted by postUpdate and removed by stopAnimations and completeProgress, so no stale update
     * runs after the bar is completed.
     */
    Runnable progressUpdater = new ProgressUpdater(this);

    // 标题文字
    private String titleText = decodeWithSeed((byte) -79, new byte[]{},
            new byte[]{});
    /**
     * Text of titleView. Its length sets the end value of typingAnimator.
     */
    String subtitle;
    private Animation.AnimationListener fadeOutListener;
    /**
     * The assets folder whose files become the frames of fallbackAnimation, in the order
     * AssetManager.list returns them.
     */
    private String assetDir;
    /**
     * A black full-size container that holds animatedImage. It is added to overlayLayout after
     * rootLayout, so it draws on top, and stopAnimations removes it again.
     */
    private RelativeLayout dimLayout;

    // 为 false 时不再挂载启动页视图
    private boolean isOnline = true;

    // 进度值
    int progress = 0;
    /**
     * Holds the progress value captured when completeProgress starts, so the bar can animate from
     * its current width to full.
     */
    int lastProgress = 0;

    // 进度条动画时长
    int progressDuration = 250;

    // 每次随机递增的最大进度
    private int maxRandomProgress = 5;

    // 显示模式
    private String mode;

    /**
     * 构造函数
     *
     * @param act       上下文 Activity
     * @param assetPath 帧动画图片所在的 assets 目录
     * @param mode      显示模式
     */
    public SplashPage(Activity act, String assetPath, String mode) {
        // Only stores the arguments. No views exist until show(), and a null activity makes show()
        // return before building anything.
        this.assetDir = assetPath;
        this.activity = act;
        this.mode = mode;
    }

    /**
     * 从指定字节偏移截取 UTF-8 字符串，并移除匹配的字符
     */
    static String truncateUtf8(String raw, int offset, int maxBytes) {
        Charset charset = StandardCharsets.UTF_8;
        byte[] bytes = raw.getBytes(charset);
        // 截取长度不超过剩余字节数
        int length = Math.min(maxBytes, bytes.length - offset);

        // length is the smaller of maxBytes and the bytes left after offset. Example: 10 bytes,
        // offset 4, maxBytes 20 gives length 6, which decodes bytes 4 to 9. An offset past the end
        // makes the length negative, and the String constructor then throws. A cut inside a
        // multi-byte character decodes to a replacement character.
        String truncated = new String(bytes, offset, length, charset);

        // replaceAll treats the pattern as a regular expression and removes every match, not just
        // a literal substring.
        return truncated.replaceAll(decodeWithTail(new byte[]{},
                new byte[]{}, (byte) -79), "");
    }

    /**
     * Resolves imgUrl in three steps, in order: ImageLoader, then the bytes from directoryRadi
     * decoded and cached, then an asset path. Every callback runs synchronously inside this call
     * on the calling thread. If no bytes arrive or the asset open throws, the callback is never
     * called.
     */
    private void loadImage(String imgUrl, int imageWidth, int imageHeight, BitmapCallback callback) {
        Bitmap bitmap = ImageLoader.getInstance(activity).loadBitmapBlocking(imgUrl);
        if (bitmap == null) {
            byte[] imageBytes = directoryRadi.stackInitializePoin(imgUrl);

            if (imageBytes != null) {
                // 解码获取到的图片数据
                Bitmap scaled = BitmapLoader.decodeByteArrayScaled(imageBytes, 0, imageBytes.length, 0, 0);

                if (scaled != null) {
                    // The decoded bitmap is stored in ImageLoader's memory cache under the same
                    // imgUrl before it is handed to the callback.
                    ImageLoader.getInstance(activity).putInMemoryCache(imgUrl, scaled);
                    callback.onBitmapReady(scaled);
                    AppLogger.logDebug(logTag, decodeWithTail(new byte[]{},
                            new byte[]{}, (byte) -79) + scaled.toString());
                } else {
                    // 解码失败时从 assets 读取
                    AssetManager assetManager = activity.getAssets();
                    try {
                        // replaceFirst removes only the first regex match from the URL, and the
                        // remainder is opened as an asset-relative path.
                        InputStream stream = assetManager.open(imgUrl.replaceFirst(decodeWithSeed(
                                (byte) -79,
                                new byte[]{},
                                new byte[]{}), ""));
                        if (stream == null) {
                            AppLogger.logDebug(logTag, imgUrl + decodeWithSeed((byte) -79,
                                    new byte[]{},
                                    new byte[]{}));
                        } else {
                            Bitmap bitmap1 = BitmapFactory.decodeStream(stream);
                            if (bitmap1 == null) {
                                AppLogger.logDebug(logTag, decodeWithTail(new byte[]{},
                                        new byte[]{}, (byte) -79) + imgUrl);
                            }
                            // Reached even when decodeStream returned null, so callbacks must
                            // accept a null bitmap.
                            callback.onBitmapReady(bitmap1);
                        }
                    } catch (IOException e) {
                        // Covers a missing asset among other I/O errors. Only a warning is logged,
                        // and the callback is skipped.
                        AppLogger.logWarning(logTag, e.getMessage());
                    }
                }
            } else {
                AppLogger.logDebug(logTag, decodeWithSeed((byte) -79,
                        new byte[]{},
                        new byte[]{}));
            }
        } else {
            callback.onBitmapReady(bitmap);
        }
    }

    // 初始化淡入淡出动画
    private void setupFadeAnimations() {
        // Both animations are reused, but duration, fill and interpolator are set again on each
        // call. fillAfter keeps the final alpha after the 20 ms run instead of snapping back.
        if (this.fadeIn == null) {
            this.fadeIn = new AlphaAnimation(0F, 1F);
        }
        this.fadeIn.setFillAfter(true);
        this.fadeIn.setDuration(20L);
        this.fadeIn.setInterpolator(new LinearInterpolator());

        if (this.fadeOut == null) {
            this.fadeOut = new AlphaAnimation(1F, 0F);
        }
        this.fadeOut.setFillAfter(true);
        this.fadeOut.setDuration(20L);
        this.fadeOut.setInterpolator(new LinearInterpolator());

        if (this.fadeOutListener == null) {
            this.fadeOutListener = new AnimationEndListener(this);
        }
        // The listener is created once and set again on each call, so repeated calls still leave
        // one listener on fadeOut.
        this.fadeOut.setAnimationListener(this.fadeOutListener);
    }

    // 根据缩放因子缩放像素
    private float scalePixels(int pixelValue) {
        // Example: with scaleFactor 1.5, 40 becomes 60.0f. scaleFactor stays 1.0 until a
        // parseComponent call reaches its assignment, and later calls overwrite it, so the last
        // parsed component decides the scale.
        return (float) (pixelValue * this.scaleFactor);
    }

    // 触发进度 UI 更新
    private void postUpdate() {
        // Does nothing before show() creates the handler and after stopAnimations sets it to null.
        if (this.handler != null) {
            this.handler.post(progressUpdater);
        }
    }

    /**
     * Height ratio of the current screen to the design height, set by parseComponent and read by
     * scalePixels for text sizes.
     */
    private double scaleFactor = 1.0;

    // 解析组件配置，计算布局尺寸和颜色
    private void parseComponent(String component, int index) {
        // A null or empty component string returns without touching its slot, so a slot filled
        // earlier stays in effect.
        if (!TextUtils.isEmpty(component)) {
            int screenWidth = this.screenWidth;
            int screenHeight = this.screenHeight;

            AppLogger.logDebug(logTag, decodeWithSeedMiddle(new byte[]{},
                    (byte) -79, new byte[]{}) + screenWidth
                    + decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}) + screenHeight);

            try {
                // The component is kept in the config field, so the last parsed component remains
                // readable there afterwards.
                this.config = new JSONObject(component);
                String designJson = facClass.dereferenceImp(decodeWithSeed((byte) -79, new byte[]{},
                        new byte[]{}), this.activity);
                // The design JSON comes from facClass and supplies the reference height and width
                // that screen sizes are divided by.
                JSONObject jSONObject = new JSONObject(designJson);

                double prdHeight = jSONObject.getDouble(decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{}));
                double prdWidth = jSONObject.getDouble(decodeWithSeed((byte) -79, new byte[]{},
                        new byte[]{}));

                // Example: a screen height of 1920 against a design height of 1280 gives
                // ratioHeight 1.5. A design value of 0 gives Infinity, and the later int casts
                // then clamp to Integer.MAX_VALUE.
                double ratioHeight = screenHeight / prdHeight;
                double ratioWidth = screenWidth / prdWidth;

                // Only the height ratio becomes the shared scale factor, even when the two ratios
                // differ.
                this.scaleFactor = ratioHeight;

                AppLogger.logDebug(logTag, index + decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{}) + this.config + decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{}) + this.scaleFactor);

                // The slot is assigned before any key is read. If a later getDouble throws, the
                // slot keeps a partly filled ImageInfo, and show() still builds its view.
                this.layoutItems[index] = new ImageInfo();
                // width is multiplied by ratioHeight and height by ratioWidth, and the casts
                // truncate toward zero. Example: a config value of 200 with ratioHeight 1.5 gives
                // a width of 300.
                this.layoutItems[index].width = (int) (this.config.getDouble(decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{})) * ratioHeight);
                this.layoutItems[index].height = (int) (this.config.getDouble(decodeWithSeed((byte) -79,
                        new byte[]{}, new byte[]{})) * ratioWidth);
                // show() uses rotation as the left margin and quality as the bottom margin of the
                // component's view, both scaled like the sizes.
                this.layoutItems[index].rotation = (int) (this.config.getDouble(decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{})) * ratioHeight);
                this.layoutItems[index].quality = (int) (this.config.getDouble(decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) -79)) * ratioWidth);
                // optString yields an empty string when the key is absent. show() parses a
                // non-blank value here as a text color.
                this.layoutItems[index].filePath = this.config.optString
                        (decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}));

                AppLogger.logDebug(logTag, String.format(Locale.CHINA, decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{}),
                        this.layoutItems[index].width, this.layoutItems[index].height, this.layoutItems[index].rotation, this.layoutItems[index].quality));

            } catch (Exception e) {
                // Any parse error is logged with the slot index and swallowed, so show() carries
                // on with the remaining sections.
                AppLogger.logWarning(decodeWithTail(new byte[]{},
                        new byte[]{}, (byte) -79) + index + e.getMessage());
            }
            return;
        }
    }

    /**
     * Clearing isOnline makes show() skip attaching rootLayout if it has not yet reached that
     * point. stopAnimations then tears down the animators, the callbacks and the attached views.
     */
    final void finish() {
        this.isOnline = false;
        AppLogger.logDebug(logTag, decodeWithTail(new byte[]{},
                new byte[]{}, (byte) -79));
        stopAnimations();
    }

    // 检测屏幕方向，更新屏幕宽高
    private void updateScreenSize() {
        // Starts with the two values crossed, then uncrosses them when the portrait test disagrees
        // with isLandscapeLocked. Example: getScreenWidth 1080 and getScreenHeight 1920, not
        // locked: height 1080, width 1920, and 1080 >= 1920 is false, which equals false, so they
        // stay. If locked, false differs from true, so height becomes 1920 and width 1080.
        this.screenHeight = schFileButtons.getScreenWidth();
        this.screenWidth = schFileButtons.getScreenHeight();
        if ((this.screenHeight >= this.screenWidth) != schFileButtons.isLandscapeLocked()) {
            this.screenHeight = schFileButtons.getScreenHeight();
            this.screenWidth = schFileButtons.getScreenWidth();
        }
    }

    /**
     * Both values are passed to the animator unchanged, so callers choose the unit.
     * completeProgress passes pixel widths.
     */
    final void animateProgress(int startPro, int endPro) {
        try {
            // The animator is built only once progressImage exists. Before that this method does
            // nothing, because the second check also fails.
            if (this.progressAnimator == null && this.progressImage != null) {
                this.progressTarget = new ViewSizer();
                this.progressTarget.setTarget(this.progressImage);
                this.progressAnimator = new ObjectAnimator();
                this.progressAnimator.setTarget(this.progressTarget);
                // ObjectAnimator looks up the setter for this property name on ViewSizer by
                // reflection. A missing setter surfaces as an error or warning from the animator,
                // not from this code.
                this.progressAnimator.setPropertyName(decodeWithSeedMiddle(new byte[]{},
                        (byte) -79, new byte[]{}));
                this.progressAnimator.setDuration(this.progressDuration);
                // Added only when the animator is created, so repeated calls do not stack width
                // listeners.
                this.progressAnimator.addUpdateListener(new WidthAnimListener(this));
            }
            if (this.progressAnimator != null) {
                // Each call replaces the range and restarts the animation, even if an earlier run
                // is still going.
                this.progressAnimator.setIntValues(startPro, endPro);
                this.progressAnimator.start();
            }
        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
        }
    }

    // 控制进度递增逻辑（模拟加载过程）
    final void advanceProgress(int newProgress) {
        // A larger reported value is taken as is, with no upper bound. Any other call adds a
        // random step.
        if (newProgress > this.progress) {
            this.progress = newProgress;
            return;
        }

        // nextInt(maxRandomProgress + 1) returns 0 to 5 inclusive, so a call can leave progress
        // unchanged.
        int randomProgress = new Random().nextInt(this.maxRandomProgress + 1);

        this.progress += randomProgress;

        // Caps only the random path at 99, so 100 is reached through completeProgress or a larger
        // reported value. Example: 97 plus 4 is 101, which becomes 99.
        if (this.progress >= 100) {
            this.progress = 99;
        }
    }

    // 停止所有动画与进度刷新
    public void stopAnimations() {
        if (rootLayout != null) {
            rootLayout.clearAnimation();
        }
        if (loadingImage != null) {
            loadingImage.clearAnimation();
        }
        // The animators are set to null after cancelling so that show() and animateProgress build
        // new ones. fallbackAnimation and frameAnimation are only stopped and stay reusable.
        if (typingAnimator != null) {
            typingAnimator.cancel();
            typingAnimator = null;
        }
        if (fallbackAnimation != null) {
            fallbackAnimation.stop();
        }
        if (frameAnimation != null) {
            frameAnimation.stop();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // Setting the handler to null turns postUpdate into a no-op until show() creates a new
        // handler.
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
            handler = null;
        }
        if (overlayLayout != null) {
            // The overlay is the host's root layout: take out only the splash's own views
            overlayLayout.removeView(rootLayout);
            overlayLayout.removeView(dimLayout);
        }
        running = false;
    }

    // 文字打字动画参数
    private ValueAnimator typingAnimator;
    /**
     * Per-cycle duration of the subtitle typing animation in milliseconds. show() replaces it from
     * config and resets a value of 0 back to 400.
     */
    private int textAnimDuration = 400;

    // 显示启动页并加载资源
    public void show() {
        // The saved preference value and the config value together decide whether useFallback is
        // switched on below.
        String savedValue = SafePrefs.getStringOrDefault(decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                new byte[]{}), "");

        String configValue = facClass.dereferenceImp(decodeWithTail(new byte[]{},
                new byte[]{}, (byte) -79));

        // A non-empty saved value that matches none of the constants compared here switches
        // useFallback on. An empty value leaves the flag alone.
        if (!TextUtils.isEmpty(savedValue)) {
            if (!decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}).equalsIgnoreCase(savedValue)) {
                if (!decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}).equalsIgnoreCase(savedValue)) {
                    if (!decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}).equalsIgnoreCase(savedValue)) {
                        if (!decodeWithSeedMiddle(new byte[]{}, (byte) -79, new byte[]{}).equalsIgnoreCase(savedValue)) {
                            useFallback = true;
                        }
                    }
                }
            }
        }

        // equalsIgnoreCase returns false for null, so a missing config value also switches
        // useFallback on. Every assignment to the flag sets true, so once on it stays on for all
        // later instances.
        if (!decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                new byte[]{}).equalsIgnoreCase(configValue)) {
            useFallback = true;
        }
        // running is set and the event is tracked before the activity check, so both happen even
        // when show() returns early.
        this.running = true;
        AnalyticsManager.getInstance().trackEvent(decodeWithSeed((byte) -79, new byte[]{},
                        new byte[]{}),
                decodeWithSeed((byte) -79, new byte[]{},
                        new byte[]{}));
        updateScreenSize();
        isOnline = true;

        setupFadeAnimations();

        // The check comes after the screen size and fade animations are prepared. A null or
        // finishing activity leaves the splash unbuilt and unattached.
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }

        // rootLayout is reused across calls, and removeAllViews drops the previous children so
        // sections are not duplicated.
        if (this.rootLayout == null) {
            this.rootLayout = new RelativeLayout(this.activity);
        }
        this.rootLayout.removeAllViews();

        // The no-argument Handler binds to the calling thread's Looper, so progressUpdater runs on
        // the thread that first called show().
        if (this.handler == null) {
            this.handler = new Handler();
        }

        if (staticType.equals(this.mode)) {

            // Any exception in this block, such as a bad color or number, ends the remaining
            // sections. Views already added stay in place.
            try {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                this.rootLayout.setLayoutParams(layoutParams);
                this.rootLayout.setBackgroundColor(Color.WHITE);

                // ====== 1. 背景 ======
                RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                this.backgroundImage = new ImageView(this.activity);
                this.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // A non-empty background URL means an image, loaded only when useFallback is on.
                // Otherwise a configured color is applied, with a built-in default when none is
                // set.
                String bgImageUrl = facClass.dereferenceImp(decodeWithSeed((byte) -79,
                        new byte[]{49, 59, -20, 53, 51, -22, 70, 87, 17, 93, -109, -73, 41, 44, 125,
                                15, 50, -49, 38},
                        new byte[]{}), this.activity);
                if (!TextUtils.isEmpty(bgImageUrl)) {
                    AppLogger.logDebug(logTag, decodeWithSeedMiddle(new byte[]{-25, 58, 116, 51, 41,
                                    91, -105, -30, 10, 107, -73, 15, 0, -30, 52, -39, 51, 87, 32, 111},
                            (byte) -79,
                            new byte[]{}) + bgImageUrl);
                    if (useFallback) {
                        // Width is passed as screenHeight and height as screenWidth, matching the
                        // crossed fields from updateScreenSize.
                        loadImage(bgImageUrl, this.screenHeight, this.screenWidth, new DrawableSetter(this));
                    }
                } else {
                    String color = facClass.dereferenceImp(decodeWithTail(new byte[]{105, -31, 51, 34,
                                    23, 28, 64, 76, 116, 57, 80, 23, 106, -16, 24, 87, -24, 17, 57, 29,
                                    28, 64},
                            new byte[]{}, (byte) -79), this.activity);
                    if (color == null) {
                        // 未配置背景色时使用默认值
                        color = decodeWithTail(new byte[]{120, -120, 13, 74, 17, 121, 86}, new byte[]{},
                                (byte) -79);
                    }
                    // Color.parseColor throws on an unparsable string, which jumps to the outer
                    // catch and skips every later section.
                    this.backgroundImage.setBackgroundColor(Color.parseColor(color));
                }

                this.rootLayout.addView(this.backgroundImage, bgParams);


                // ====== 2. 左图 ======
                String leftImageUrl = facClass.dereferenceImp(decodeWithTail(new byte[]{30, 105, 25,
                                -70, -43, 1, 103, -111, 64, 90, 44, 106, 85, 1, 87, 32, 96, 40, -94, -58,
                                9, 124, -110, 67, 76, 46, 116},
                        new byte[]{}, (byte) -79), this.activity);
                // Slot 0 is parsed only when a left-image URL exists, but the check below uses
                // whatever the slot holds, including a value from an earlier call.
                if (!TextUtils.isEmpty(leftImageUrl)) {
                    parseComponent(facClass.dereferenceImp(decodeWithSeed((byte) -79,
                            new byte[]{22, -27, 9, 103, -71, 102, -102, 6, -102, -82, -29, 36, 111, -59,
                                    101, 40, -20, 56, 127, -86, 110, -127, 5, -103, -72, -31, 58, 108,
                                    -55, 115},
                            new byte[]{}), this.activity), 0);
                }
                if (layoutItems[0] != null) {
                    this.leftImage = new ImageView(this.activity);
                    RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    imgParams.width = layoutItems[0].width;
                    imgParams.height = layoutItems[0].height;
                    imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Example: rotation 30 and quality 120 place the image 30 px from the left and
                    // 120 px above the bottom.
                    imgParams.setMargins(layoutItems[0].rotation, 0, 0, layoutItems[0].quality);
                    if (useFallback) {
                        loadImage(leftImageUrl, imgParams.width, imgParams.height, new FallbackImageCallback(this));
                    }
                    this.rootLayout.addView(this.leftImage, imgParams);
                }

                // ===== 3. 标题文字 + 动画 ======
                this.titleText = facClass.dereferenceImp(decodeWithTail(new byte[]{84, -33, -10, -71,
                                -21, 98, -96, -95, 28, 86, -56, 105, 50, -10, -103, 106, -42, -37, -84,
                                -29, 106, -89, -83, 49, 70, -18, 124, 24},
                        new byte[]{}, (byte) -79), this.activity);
                this.subtitle = facClass.dereferenceImp(decodeWithSeedMiddle(new byte[]{32, -49, -11,
                                123, -40, 11, 45, -69, -122, -11, -50, -97, -46, 104, -53, 30, -58, -40,
                                96, -33, 0, 54, -72, -85, -61, -53, -114, -17, 108, -53, 36, -37, -32},
                        (byte) -79,
                        new byte[]{}), this.activity);
                String titleConfig = facClass.dereferenceImp(decodeWithSeedMiddle(new byte[]{2, 96, 89,
                                -113, -54, 0, 48, 81, 5, -15, -118, -10, 12, -101, 52, 60, 105, 116, -102,
                                -62, 8, 55, 93, 40, -31, -84, -29, 38, -88, 62, 33},
                        (byte) -79,
                        new byte[]{}), this.activity);
                String animDurationStr = facClass.dereferenceImp(decodeWithTail(new byte[]{120, 1,
                                -40, 97, 36, 103, 18, -29, 106, -94, 22, -80, -49, -65, 44, 70, 8, -11,
                                122, 35, 108, 9, -32, 71, -108, 19, -95, -14, -69, 44, 124, 21, -51, 92,
                                44, 124, 5, -4, 86, -74, 23},
                        new byte[]{}, (byte) -79), this.activity);
                String fontSizeStr = facClass.dereferenceImp(decodeWithSeed((byte) -79,
                        new byte[]{-41, 109, -121, 72, 0, 26, 73, -116, -40, 87, 74, -42, -99, -69, -73,
                                -23, 100, -86, 93, 8, 18, 78, -128, -11, 71, 108, -61, -73, -98, -67,
                                -23, 117, -75, 85, 28, 16},
                        new byte[]{}), this.activity);

                // A non-numeric duration makes parseInt throw, which aborts the remaining sections
                // through the outer catch.
                if (!StringUtils.isBlank(animDurationStr)) {
                    textAnimDuration = Integer.parseInt(animDurationStr);
                }
                if (textAnimDuration == 0) {
                    textAnimDuration = 400;
                }

                if (titleConfig != null) {
                    parseComponent(titleConfig, 1);
                }

                // The default text is applied only when the config lookup returned null.
                if (titleText == null) {
                    titleText = decodeWithSeed((byte) -79, new byte[]{121, 51, -25, 126, 110, -88, 83},
                            new byte[]{});
                }

                // Without a configured font size, half the slot-1 height is used. Example: height
                // 90 gives 45, which scalePixels then scales again.
                if (layoutItems[1] != null) {
                    int fontSize;
                    if (StringUtils.isBlank(fontSizeStr)) {
                        fontSize = layoutItems[1].height / 2; // 默认值
                    } else {
                        fontSize = Integer.parseInt(fontSizeStr);
                    }

                    // Two bold text views share one size: this one shows titleText, and titleView
                    // shows subtitle beside it.
                    TextView newTvFonts = new TextView(this.activity);
                    newTvFonts.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    newTvFonts.getPaint().setFakeBoldText(true);
                    newTvFonts.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePixels(fontSize));
                    newTvFonts.setText(titleText);

                    RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    titleParams.setMargins(0, 0, 0, layoutItems[1].quality);

                    this.titleView = new TextView(this.activity);
                    this.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    this.titleView.getPaint().setFakeBoldText(true);
                    this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePixels(fontSize));
                    this.titleView.setText(subtitle);

                    // ===== 颜色 =====
                    int tmpColor = -1;
                    // -1 is opaque white as an ARGB int, and a color that fails to parse leaves
                    // both texts white.
                    if (!StringUtils.isBlank(layoutItems[1].filePath)) {
                        try {
                            tmpColor = Color.parseColor(layoutItems[1].filePath);
                        } catch (Exception e) {
                            AppLogger.logWarning(logTag, e.getMessage());
                        }
                    }
                    this.titleView.setTextColor(tmpColor);
                    newTvFonts.setTextColor(tmpColor);

                    RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    subtitleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    subtitleParams.addRule(RelativeLayout.RIGHT_OF, newTvFonts.getId());
                    subtitleParams.addRule(RelativeLayout.ALIGN_BASELINE, newTvFonts.getId());

                    // Built at most once until stopAnimations sets it to null. Example: a subtitle
                    // of length 3 animates values 0 to 4 over textAnimDuration, repeating forever,
                    // and CounterAnimListener receives each value.
                    if (typingAnimator == null) {
                        if (!TextUtils.isEmpty(subtitle)) {
                            typingAnimator = ValueAnimator.ofInt(0, subtitle.length() + 1).setDuration(textAnimDuration);
                            typingAnimator.setRepeatCount(ValueAnimator.INFINITE);
                            typingAnimator.addUpdateListener(new CounterAnimListener(this));
                        }
                    }

                    // The title is added before the subtitle view, which the subtitle's layout
                    // rules refer to by id.
                    this.rootLayout.addView(newTvFonts, titleParams);
                    this.rootLayout.addView(this.titleView, subtitleParams);
                }


                // ===== 4. 进度条相关 UI =====
                String progressBgUrl = facClass.dereferenceImp(decodeWithSeed((byte) -79,
                        new byte[]{-86, 70, -31, -125, -66, 12, -37, 115, -110, 99, 97, -73, 61, 119,
                                -116, -108, 79, -52, -104, -71, 7, -64, 112, -65, 84, 107},
                        new byte[]{}), this.activity);
                String progressBgConfig = facClass.dereferenceImp(decodeWithSeedMiddle(new byte[]{-124,
                                -30, 68, -82, -49, -32, -116, -113, -72, -44, -42, 50, -49, 13, -69,
                                -70, -21, 105, -75, -56, -21, -105, -116, -107, -29, -36, 18, -13, 29},
                        (byte) -79, new byte[]{}), this.activity);
                String initialProgress = facClass.dereferenceImp(decodeWithSeed((byte) -79,
                        new byte[]{46, -95, 78, -47, 112, 110, 98, -13, -74, 119, 123, -3, -13, 28, 98,
                                16, -88, 99, -54, 119, 101, 121, -16, -101, 82, 100, -30, -57, 13, 98,
                                13, -66, 107, -64, 112, 81, 117, -20},
                        new byte[]{}), this.activity);

                // Slot 2 describes the progress track image, and slot 3 the filling bar parsed
                // below.
                if (!StringUtils.isBlank(progressBgConfig)) {
                    this.parseComponent(progressBgConfig, 2);
                }
                // A blank start value falls back to a constant, and a parse failure below keeps
                // the previous progress.
                String progressText = StringUtils.isBlank(initialProgress)
                        ? decodeWithSeed((byte) -79, new byte[]{}, new byte[]{})
                        : initialProgress;

                try {
                    this.progress = Integer.parseInt(progressText);
                } catch (Exception e) {
                    AppLogger.logWarning(logTag, e.getMessage());
                }

                String progressBarUrl = facClass.dereferenceImp(decodeWithSeed((byte) -79,
                        new byte[]{-128, 112, -107, 19, 49, 120, 111, -3, 119, 127, -12, -53, -23, -110,
                                -15, -66, 121, -72, 8, 54, 115, 116, -2, 90, 90, -21, -44, -35, -125,
                                -15, -93, 111},
                        new byte[]{}), this.activity);

                // Slot 3 is parsed only when a bar URL was returned, and its presence later
                // decides how completeProgress behaves.
                if (progressBarUrl != null) {
                    this.parseComponent(facClass.dereferenceImp(decodeWithTail(new byte[]{-105, -44,
                                    -19, -125, -32, 38, -11, -68, 40, 5, -47, 68, -51, 113, 111, -87, -35,
                                    -64, -104, -25, 45, -18, -65, 5, 32, -50, 91, -7, 96, 111, -76, -53,
                                    -36, -104, -11},
                            new byte[]{}, (byte) -79), this.activity), 3);
                }

                // The track view is added to the layout but not kept in a field.
                if (layoutItems[2] != null) {
                    ImageView newImgProgress = new ImageView(this.activity);
                    newImgProgress.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.width = layoutItems[2].width;
                    params.height = layoutItems[2].height;
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    params.setMargins(layoutItems[2].rotation, 0, 0, layoutItems[2].quality);
                    if (useFallback) {
                        loadImage(progressBgUrl, params.width, params.height, new ImageLoadCallback(this,
                                newImgProgress));
                    }
                    this.rootLayout.addView(newImgProgress, params);
                }

                if (layoutItems[3] != null) {
                    this.progressImage = new ImageView(this.activity);
                    this.progressImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    RelativeLayout.LayoutParams progParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // The starting bar width is the progress fraction of the full slot width.
                    // Example: width 600 at progress 30 gives 180 px.
                    progParams.width = (int) (layoutItems[3].width / 100.0 * this.progress);
                    progParams.height = layoutItems[3].height;
                    progParams.setMargins(layoutItems[3].rotation, 0, 0, layoutItems[3].quality);
                    progParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (useFallback) {
                        loadImage(progressBarUrl, progParams.width, progParams.height, new ImageLoadCallback2
                                (this));
                    }
                    this.rootLayout.addView(this.progressImage, progParams);
                }

                // ====== 5. 进度数字 ======
                String counterConfig = facClass.dereferenceImp(decodeWithTail(new byte[]{105, 101, 45,
                                51, 6, 13, 43, -14, 71, 124, -28, -76, -92, 95, -97, 87, 108, 0, 40, 1, 6,
                                48, -15, 106, 89, -5, -85, -112, 78, -97, 74, 122, 28, 34, 18, 50, 54,
                                -20},
                        new byte[]{-120, -72, -3, -10, -47, -45, -24, 46, -68, -72, 56, 117, 70, -115,
                                75}, (byte) -79), this.activity);
                String counterFontSize = facClass.dereferenceImp(decodeWithTail(new byte[]{-18, 54,
                                114, 102, -108, 65, -75, 48, -121, -24, -84, -81, 56, 14, -102, -48, 63,
                                95, 125, -109, 74, -82, 51, -86, -51, -77, -80, 12, 31, -102, -51, 41, 67,
                                119, -128, 104, -88, 51, -71, -50, -88, -91, 14},
                        new byte[]{15, -21, -94, -93, 67, -97, 118, -20, 124, 44, 112, 110, -38, -36,
                                78}, (byte) -79), this.activity);
                if (counterConfig != null) {
                    this.parseComponent(counterConfig, 4);
                }

                // Only the width is set from the slot. The slot height is used as the text size
                // when no font size is configured.
                if (this.layoutItems[4] != null) {
                    RelativeLayout.LayoutParams progParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    progParams.width = this.layoutItems[4].width;
                    progParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    progParams.setMargins(this.layoutItems[4].rotation, 0, 0, this.layoutItems[4].quality);
                    this.counterView = new TextView(this.activity);
                    // The counter shows the current progress followed by a suffix constant.
                    // completeProgress later rewrites it with 100.
                    this.counterView.setText(this.progress + decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                            new byte[]{}));
                    this.counterView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scalePixels(StringUtils.isBlank
                            (counterFontSize) ?
                            this.layoutItems[4].height : Integer.parseInt(counterFontSize)));
                    this.counterView.setGravity(Gravity.CENTER);
                    // Stays white when the slot color is blank or fails to parse.
                    int fillColor = -1;
                    if (!StringUtils.isBlank(this.layoutItems[4].filePath)) {
                        try {
                            fillColor = Color.parseColor(this.layoutItems[4].filePath);
                        } catch (Exception e) {
                            AppLogger.logWarning(logTag, e.getMessage());
                        }
                    }
                    this.counterView.setTextColor(fillColor);
                    this.rootLayout.addView(this.counterView, progParams);
                }
            } catch (Exception e) {
                AppLogger.logWarning(logTag, e.getMessage());
            }
        } else {
            // ====== Loading 中心动画图片 ======
            if (this.loadingImage == null) {
                AppLogger.logWarning(logTag, decodeWithSeedMiddle(new byte[]{},
                        (byte) -79,
                        new byte[]{}));
                this.loadingImage = new ImageView(this.activity);
            }
            int baseSize = 160;
            if (decodeWithSeed((byte) -79, new byte[]{},
                    new byte[]{}).equals(this.mode)) {
                baseSize = 80;
            }
            // 按屏幕像素密度换算尺寸
            float cof = this.activity.getResources().getDisplayMetrics().density;
            // Converts dp to pixels with rounding. Example: density 2.75 gives 160 dp as 440 px,
            // or 80 dp as 220 px.
            int size = (int) (baseSize * cof + 0.5f);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.loadingImage.setLayoutParams(layoutParams);
            this.rootLayout.addView(this.loadingImage);
        }

        // If this returns null, nothing is attached, yet the fade and animations below still start
        // on the detached layout.
        this.overlayLayout = directoryRadi.getRootLayout();

        if (this.overlayLayout != null) {
            if (this.isOnline) {
                AppLogger.logDebug(logTag, decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                        new byte[]{}));
                this.overlayLayout.addView(this.rootLayout);
                // When the config value matches and useFallback is still off, the flag is switched
                // on and the visible splash becomes a full-screen black frame animation.
                // rootLayout stays attached but invisible, and later calls skip this block because
                // the flag stays on.
                if (decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                        new byte[]{}).equalsIgnoreCase
                        (configValue)) {
                    if (!useFallback) {
                        useFallback = true;
                        this.rootLayout.setVisibility(View.INVISIBLE);
                        if (overlayLayout != null) {
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                            RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

                            animatedImage = new ImageView(this.activity);

                            frameAnimation = new AnimationDrawable();

                            // 每帧时长
                            String timeStr = facClass.dereferenceImp(decodeWithSeedMiddle(new byte[]{},
                                    (byte) -79,
                                    new byte[]{}));
                            // Frame duration defaults to 0 ms when the value is missing, empty or
                            // not a number.
                            int duration = 0;
                            if (null != timeStr) {
                                try {
                                    if (!"".equals(timeStr)) {
                                        duration = Integer.parseInt(timeStr);
                                    }
                                } catch (Exception e) {
                                    AppLogger.logWarning(logTag, e.getMessage());
                                }
                            }
                            List<Integer> frameResnames = new ArrayList<Integer>();

                            String imgNames = facClass.dereferenceImp(decodeWithSeed((byte) -79,
                                    new byte[]{},
                                    new byte[]{}));

                            AppLogger.logDebug(logTag, decodeWithTail(new byte[]{},
                                    new byte[]{}, (byte) -79) + imgNames);

                            // 按资源名查找帧图片的资源 id
                            if (imgNames != null && !"".equals(imgNames)) {
                                // Each name from the split list is resolved to a resource id of
                                // the compared type in the app's own package.
                                for (String img : imgNames.split(decodeWithTail(new byte[]{}, new byte[]{}, (byte) -79))) {
                                    frameResnames.add(
                                            this.activity.getResources().getIdentifier(img,
                                                    decodeWithSeedMiddle(new byte[]{},
                                                            (byte) -79, new byte[]{}), this.activity.getPackageName()));
                                }
                            }
                            for (int i = 0; i < frameResnames.size(); i++) {

                                Drawable drawable1 = this.activity.getResources().getDrawable(frameResnames.get
                                        (i), null);
                                // Bounds come from the view's current size, which is zero before
                                // the view has been laid out.
                                drawable1.setBounds(0, 0, this.animatedImage.getWidth(), this.animatedImage
                                        .getHeight());
                                this.frameAnimation.addFrame(drawable1, duration);
                            }

                            AppLogger.logDebug(logTag, decodeWithSeed((byte) -79, new byte[]{},
                                    new byte[]{}) + frameResnames.size());

                            animatedImage.setImageDrawable(frameAnimation);

                            // frameAnimation is not started in this method.
                            // StartAfterLayoutListener is registered on the view's layout pass
                            // instead.
                            animatedImage.getViewTreeObserver().addOnGlobalLayoutListener(
                                    new StartAfterLayoutListener(this)
                            );

                            this.dimLayout = new RelativeLayout(this.activity);
                            this.dimLayout.setBackgroundColor(Color.BLACK);
                            animatedImage.setScaleType(ImageView.ScaleType.FIT_XY);

                            dimLayout.addView(animatedImage, layoutParams);

                            // Added after rootLayout, so the black container covers it.
                            // stopAnimations removes both views from overlayLayout.
                            overlayLayout.addView(this.dimLayout, containerParams);
                        }
                    }
                }

            } else {
                // This branch runs only when finish() cleared isOnline during this call. The
                // splash is not attached, and useFallback is switched on.
                useFallback = true;
                AppLogger.logDebug(logTag, decodeWithSeedMiddle(new byte[]{},
                        (byte) -79,
                        new byte[]{}));
            }

        }

        this.rootLayout.startAnimation(this.fadeIn);

        // One mode starts the typing animator and progress posting. All others play the asset
        // frames on loadingImage.
        if (decodeWithSeed((byte) -79, new byte[]{}, new byte[]{}).equals(mode)) {
            try {
                if (typingAnimator != null) {
                    typingAnimator.start();
                }
                postUpdate();
            } catch (Exception e) {
                AppLogger.logDebug(logTag,
                        decodeWithSeedMiddle(
                                new byte[]{},
                                (byte) -79,
                                new byte[]{}
                        ) + e.getMessage());
            }

        } else {
            try {
                // 从 assets 目录加载帧动画
                if (fallbackAnimation == null) {
                    fallbackAnimation = new AnimationDrawable();
                    AssetManager mgr = this.activity.getAssets();
                    String[] imgs = mgr.list(this.assetDir);
                    for (int i = 0; i < imgs.length; i++) {
                        Bitmap bit =
                                BitmapFactory.decodeStream(
                                        this.activity.getAssets().open(this.assetDir + File.separator + imgs[i]));
                        Drawable bitmap = new BitmapDrawable(bit);
                        fallbackAnimation.addFrame(bitmap, 30);
                    }

                    fallbackAnimation.setOneShot(false);
                    this.loadingImage.setBackgroundDrawable(fallbackAnimation);
                }
                AppLogger.logDebug(logTag, decodeWithTail(new byte[]{-87, -13, 94, -38, 86, 124, 123,
                                -103, -101, 90, 22, 14, 91, 107, 60, -85, -37, 101},
                        new byte[]{-3, -2, 111, -114, 64, 70, 44, -70, -121, 13, 51, 1, 15, 80, 37},
                        (byte) -79));
                fallbackAnimation.start();
            } catch (Exception e) {
                AppLogger.logDebug(logTag,
                        decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                                new byte[]{}) + e.getMessage());
            }
        }
    }

    // 动画状态判断
    public boolean isRunning() {
        return running;
    }

    /**
     * Records the current progress, then forces it to 100. Any exception is logged and still ends
     * in finish().
     */
    public void completeProgress() {
        try {
            this.lastProgress = this.progress;
            this.progress = 100;

            // Animates only when a bar animator exists and progress was not already 100. Otherwise
            // the jump to full width is immediate.
            if (this.progressAnimator != null && lastProgress != 100) {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.progressUpdater);
                }
                AppLogger.logDebug(logTag, decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                        new byte[]{}) + lastProgress + decodeWithTail(new byte[]{}
                        , new byte[]{}, (byte) -79) + this.progress);

                // Without slot 3 there is no full width to animate to, so the splash finishes at
                // once.
                if (layoutItems[3] == null) {
                    AppLogger.logInfo(logTag,
                            decodeWithSeed((byte) -79,
                                    new byte[]{}, new byte[]{}));
                    this.finish();
                    return;
                }

                // Example: a slot width of 600 at lastProgress 40 animates from 240 to 600 px.
                // This path does not call finish() itself, and ProgressUpdateListener is added to
                // the animator.
                this.progressAnimator.setIntValues(
                        (int) (layoutItems[3].width / 100.0 * this.lastProgress), layoutItems[3].width);
                this.progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
                this.progressAnimator.start();
            } else {
                if (this.handler != null) {
                    this.handler.removeCallbacks(this.progressUpdater);
                }
                // Sets the counter and bar to their final state without animation before
                // finishing.
                if (this.counterView != null) {
                    this.counterView.setText(this.progress + decodeWithSeedMiddle(new byte[]{}, (byte) -79,
                            new byte[]{}));
                }
                if (layoutItems[3] != null) {
                    this.progressImage.getLayoutParams().width = layoutItems[3].width;
                    this.progressImage.requestLayout();
                }
                AppLogger.logDebug(logTag,
                        decodeWithSeedMiddle(new byte[]{}
                                , (byte) -79,
                                new byte[]{}));
                this.finish();
            }

        } catch (Exception e) {
            AppLogger.logWarning(logTag, e.getMessage());
            this.finish();
        }
    }

    /**
     * Null until the first show() call that gets past the activity check.
     */
    public RelativeLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Null before show() reaches the attach step, or when directoryRadi returned null.
     */
    public RelativeLayout getOverlayLayout() {
        return overlayLayout;
    }
}
