package bravaTia.daSerialization.parallelInstancePro;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import app.ads.banner.OverlayItem;

import app.codec.Decoder;

import bravaTia.daSerialization.protocolTem.clipboardDereference;
import bravaTia.daSerialization.log.AppLogger;
import bravaTia.deductionArgument.collectionDefa.flashDele.AnalyticsManager;
import bravaTia.deductionArgument.collectionDefa.events.TenjinTracker;
import bravaTia.deductionArgument.collectionDefa.taskqueue.TaskScheduler;
import bravaTia.paApplication.immePrinter.maPaIcon;
import bravaTia.paApplication.implBrPac.neCheck;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;
import caldeLix.directoryProfile.scrollImSusp.inneSplitterCollection;

public class LaunchActivity extends equivalentIteration
{
    private static final String logTag = Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{});
    boolean restoreDone;
    boolean inBackground;
    
    public LaunchActivity() {
        this.restoreDone = false;
        this.inBackground = false;
    }
    
    final void syncModules() {
        try {
            AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}));
            clipboardDereference.syncWithServer(inneSplitterCollection.byf1kte());
        }
        catch (Exception e) {
            AppLogger.logWarning(LaunchActivity.logTag, e.getMessage());
        }
    }
    
    // Kills every other process of the app, then this one.
    private void killAppProcesses() {
        try {
            for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager)this.getSystemService(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{})))
                    .getRunningAppProcesses()) {
                if (info.pid != android.os.Process.myPid()) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        } catch (Exception ex) {
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
    
    final void pauseServices() {
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}));
        clipboardDereference.resumeModules();
        parseSupHeap.resumeBilling();
    }
    
    public void scheduleTasks() {
        TaskScheduler.post(new LicenseFileCheck(this), 1);
        TaskScheduler.postWithFlags(new DelayedInitTask(this), 40, true, true);
        TaskScheduler.getInstance().start();
    }
    
    protected void compilerMemberwiseSubs() {
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
        this.configureUi();
        parseSupHeap.checkPlayServices(this);
        OverlayItem.setLastShownMillis(System.currentTimeMillis());
    }
    
    @Override
    public boolean dispatchKeyEvent(final KeyEvent keyEvent) {
        // Back key pressed
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 4) {
            AnalyticsManager.getInstance().sendEventWithContext(this.getApplicationContext(), LaunchActivity.logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115));
            AppLogger.logVerbose(LaunchActivity.logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115));
            DialogHelper.getInstance().showConfirmDialog(this);
        }
        return keyEvent.getKeyCode() != KeyEvent.KEYCODE_BACK && super.dispatchKeyEvent(keyEvent);
    }
    
    @Override
    protected void onActivityResult(final int n, final int n2, final Intent intent) {
        if (parseSupHeap.onActivityResult(n, n2, intent)) {
            return;
        }
        super.onActivityResult(n, n2, intent);
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
        super.onCreate(bundle);
        AnalyticsManager.getInstance().sendEventWithContext(this.getApplicationContext(), Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115), Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
        try {
            TenjinTracker.onStart(this);
        }
        catch (Throwable t) {
            AppLogger.logWarning(LaunchActivity.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}) + t.getMessage());
        }
        neCheck.initWithActivity(this);
        this.getWindow().setBackgroundDrawableResource(android.R.color.black);
        inneSplitterCollection.nD3rSQL1dkUWvFTZ(new ReadyCallback());
        this.scheduleTasks();
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115));
    }
    
    @Override
    protected void onDestroy() {
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}));
        super.onDestroy();
        clipboardDereference.enable();
        parseSupHeap.clearCachedState();
        this.killAppProcesses();
    }
    
    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
        if (TaskScheduler.isIdle()) {
            AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}));
            clipboardDereference.stopModules();
        }
        else {
            AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
            TaskScheduler.postTask(new ActivityCleanupTask(this), 1010, false);
        }
        try {
            TenjinTracker.onStop(this);
        }
        catch (Throwable t) {
            AppLogger.logWarning(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}) + t.getMessage());
        }
        try {
            neCheck.resumeActivity();
        }
        catch (Throwable t2) {
            AppLogger.logWarning(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}) + t2.getMessage());
        }
    }
    
    @Override
    protected void onRestart() {
        super.onRestart();
        AppLogger.logVerbose(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
        this.inBackground = false;
        if (!this.restoreDone) {
            neCheck.handOpaq(Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}), null);
            if (TaskScheduler.isIdle()) {
                this.syncModules();
            }
            else {
                TaskScheduler.postWithFlags(new ContinueLaunchTask(this), 45, false, true);
            }
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115));
        if (TaskScheduler.isIdle()) {
            clipboardDereference.suspendModules();
        }
        else {
            TaskScheduler.postWithFlags(new ResumeTask(this), 80, false, true);
        }
        try {
            TenjinTracker.onResume(this);
        }
        catch (Throwable t) {
            AppLogger.logWarning(LaunchActivity.logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115) + t.getMessage());
        }
        try {
            neCheck.onResume();
        }
        catch (Throwable t2) {
            AppLogger.logWarning(LaunchActivity.logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) -115) + t2.getMessage());
        }
    }
    
    @Override
    protected void onStart() {
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeed((byte) -115, new byte[]{}, new byte[]{}));
        super.onStart();
        if (TaskScheduler.isIdle()) {
            clipboardDereference.startModules();
            parseSupHeap.pauseBilling();
        }
        else {
            TaskScheduler.postWithFlags(new StartTask2(this), 60, false, true);
        }
    }
    
    @Override
    protected void onStop() {
        AppLogger.logDebug(LaunchActivity.logTag, Decoder.decodeWithSeedMiddle(new byte[]{}, (byte) -115, new byte[]{}));
        super.onStop();
        this.inBackground = true;
        new Handler().postDelayed(new ConnectionCheckTask(this), 200L);
        if (TaskScheduler.isIdle()) {
            this.pauseServices();
        }
        else {
            TaskScheduler.postTask(new StopTask(this), 2000, false);
        }
    }
    
    protected void configureUi() {
        maPaIcon.initialize(this);
    }
}
