/*
 * The Activity that hosts the engine. onCreate builds a RelativeLayout root that holds a
 * DeferredLayoutFrame, runs ActivityInitTask and adds the GL view at index 0 of that frame. It
 * then hands the root and itself to directoryRadi, starts the splash, creates the sensors, calls
 * imageFlushCol.requestFocus and creates the input popup. As a TaskExecutor, execute, enqueueTask,
 * postCallback and runOnGlThread all queue the runnable on the GL view. Lifecycle calls are
 * forwarded to directoryRadi and inneSplitterCollection.
 */
package caldeLix.directoryProfile.scrollImSusp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import bravaTia.deductionArgument.collectionDefa.TaskExecutor;
import bravaTia.deductionArgument.collectionDefa.directoryRadi;

// The engine host Activity: builds the content container, the GL view, the input popup,
// the edit-box and video managers, and runs work on the engine's thread.
public class equivalentIteration extends Activity implements TaskExecutor {
    /**
     * This is set in onCreate and never cleared here. Static entries such as setKeepScreenOn and
     * getActivityContext read it, so they need onCreate to have run first.
     */
    public static equivalentIteration instance = null;
    static long frameIntervalMs;

    DialogHandler messageHandler;
    int[] eglConfigAttribs;
    collProperty propertyCollection;
    DeferredLayoutFrame contentContainer;
    EditTextBridge characterSet;
    slotGe glView;
    View bannerView;
    UnityPlayer mUnityPlayer;
    private RelativeLayout rootLayout;

    public static Context getActivityContext() {
        return instance;
    }

    public static void execute() {
        inheritanceMemo.runPending();
    }

    static native int[] liMiddleware();

    // The engine's entry: keeps the screen on (or lets it turn off) while the GL view shows
    public static void setKeepScreenOn(boolean keepOn) {
        // The work hops to the UI thread because window flags may only be changed there, and the
        // engine may call from another thread.
        instance.runOnUiThread(new KeepScreenOnTask(instance, keepOn));
    }

    // The engine's library is not part of this project (its name appears nowhere in the Java code).
    void loadNativeLibrary() {
    }

    public slotGe getGlView() {
        return this.glView;
    }

    public void runOnGlThread(Runnable runnable) {
        // glView is created in onCreate, so queueing work only works after onCreate has run.
        this.glView.queueEvent(runnable);
    }

    @Override
    public void execute(Runnable runnable) {
        runOnGlThread(runnable);
    }

    public void enqueueTask(Runnable runnable) {
        runOnGlThread(runnable);
    }

    public void postCallback(Runnable runnable) {
        runOnGlThread(runnable);
    }

    void hideSystemUi() {
        // Immersive sticky mode keeps the bars hidden, and they return only briefly after a swipe.
        // onResume applies it again because the system may restore the bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        this.rootLayout = new RelativeLayout(this);
        this.contentContainer = new DeferredLayoutFrame(this);
        this.rootLayout.addView(this.contentContainer, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(this.rootLayout);

        // ActivityInitTask runs directly on this thread, before the GL view exists.
        new ActivityInitTask(this).run();
        this.glView = new slotGe(this);
        // Index 0 places the GL view beneath any views added to the same frame later.
        this.contentContainer.addView(this.glView, 0);
        this.glView.requestFocus();

        directoryRadi.setRootLayout(this.rootLayout);
        directoryRadi.setDispatcher(this);
        directoryRadi.onCreate(this, savedInstanceState);
        directoryRadi.startSplash(this.contentContainer, new SplashViewsCallback(this));

        // These look their system services and colours up by hidden names
        inneSplitterCollection.sensors = new compilerCombBinary(this);
        imageFlushCol.requestFocus(this);
        new propertyModiRes(this, this.rootLayout);
        hideSystemUi();
    }

    @Override
    protected void onStart() {
        super.onStart();
        directoryRadi.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        directoryRadi.onResume(this);
        // inneSplitterCollection's music and sensors must already be set here, or this call throws
        // a NullPointerException.
        inneSplitterCollection.onResume();
        hideSystemUi();
    }

    @Override
    protected void onPause() {
        super.onPause();
        directoryRadi.onActivityPause(this);
        inneSplitterCollection.onPause();
        this.glView.onPause();
    }

    @Override
    protected void onDestroy() {
        // This is the counterpart of the imageFlushCol.requestFocus call in onCreate.
        imageFlushCol.abandonFocus(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to directoryRadi.
        directoryRadi.onActivityResult(requestCode, resultCode, data);
    }
}
