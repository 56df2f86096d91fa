/*
 * Drives the engine host activity equivalentIteration under Robolectric and checks the helpers it
 * wires up: edit boxes, the video view, music and effects, the accelerometer, keep-screen-on,
 * robFiMenu downloads, the SQL store and the file helpers. Each test starts from the host built in
 * @Before. Work reaches two loopers, the main one and the GL view's engine handler looper, and
 * idleEngine drains both. The download tests serve data from a JDK HttpServer on loopback and poll
 * with sleeps, idling the main looper between polls.
 */
package caldeLix.directoryProfile.scrollImSusp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EngineJobsTest {
    /**
     * Replaced on every startHost call, including the second call in
     * aRecreatedHostRunsOnTheSameEngineThread.
     */
    private equivalentIteration host;

    // The engine host as the program starts it; its onCreate stops where a system service or colour
    // is looked up by a hidden name (sensors, audio focus, input popup), after the engine parts are set up.
    @Before
    public void startHost() {
        // Every data source gets a 1000 ms duration and no preparation delay, so ShadowMediaPlayer
        // accepts any file path the tests give a player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        final ActivityController<equivalentIteration> controller = Robolectric.buildActivity(equivalentIteration.class);
        try {
            // The exception is swallowed; controller.get() still returns the partly created
            // activity.
            controller.create();
        } catch (RuntimeException stopsAtHiddenName) {
        }
        host = controller.get();
    }

    private void idleEngine() {
        // The main looper runs first, so work it posts to the engine handler is drained by the
        // second idle; in the reverse order that work would stay queued.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(host.getGlView().engineHandler.getLooper()).idle();
    }

    @Test
    public void aRecreatedHostRunsOnTheSameEngineThread() {
        // Captured before startHost rebuilds the host; assertSame then requires the new host's GL
        // view to use the very same Looper, so the engine thread is shared across host instances
        // rather than made for each activity.
        final Looper engine = host.getGlView().engineHandler.getLooper();
        startHost();
        assertSame(engine, host.getGlView().engineHandler.getLooper());
    }

    @Test
    public void editBoxIsCreatedTakesTextAndEndsEditingOnFocusLoss() {
        // The returned id is the key under which the view appears in EditTextBridge.editViews.
        final int id = EditTextBridge.createInputField(10, 20, 300, 40, 1f);
        EditTextBridge.setItemText(id, "abc");
        EditTextBridge.setVisibility(id, true);
        // The test idles before looking the view up, so creation, text and visibility are expected
        // to reach the view through the main looper rather than inside the calls themselves.
        shadowOf(Looper.getMainLooper()).idle();
        final StyledEditText edit = EditTextBridge.editViews.get(id);
        assertSame(host.contentContainer, edit.getParent());
        assertEquals("abc", edit.getText().toString());

        assertTrue(edit.requestFocus());
        // Gaining focus is expected to set the view's tag to Boolean.TRUE.
        assertEquals(Boolean.TRUE, edit.getTag());
        host.getGlView().requestFocus();
        // Moving focus to the GL view ends editing; the hide passes through both loopers, so both
        // are idled before GONE is checked.
        idleEngine();
        assertEquals(View.GONE, edit.getVisibility());
    }

    @Test
    public void videoViewPlaysItsFileOnceTheSurfaceExists() throws Exception {
        final File video = File.createTempFile("clip", ".mp4");
        // The three collProperty calls all take this id; the view they make is found afterwards by
        // scanning contentContainer.
        final int id = collProperty.macrReferFull();
        collProperty.procedureCursorCom(id, 0, video.getAbsolutePath());
        collProperty.auPriority(id);
        shadowOf(Looper.getMainLooper()).idle();
        PlayerView view = null;
        // The scan keeps the last PlayerView it finds; if there is none, view stays null and
        // shadowOf(view) below fails.
        for (int i = 0; i < host.contentContainer.getChildCount(); i++) {
            if (host.contentContainer.getChildAt(i) instanceof PlayerView) {
                view = (PlayerView) host.contentContainer.getChildAt(i);
            }
        }
        // The fake surface holder never creates a surface on its own, so each registered callback
        // is called by hand; playback is expected to begin only after this.
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        idleEngine();
        assertEquals(PlayerView.STATE_PLAYING, view.state);
        assertTrue(view.mediaPlayer.isPlaying());

        // snDefine with the same id is expected to pause the view, which moves state to
        // STATE_PAUSED.
        collProperty.snDefine(id);
        idleEngine();
        assertEquals(PlayerView.STATE_PAUSED, view.state);
    }

    @Test
    public void musicPlaysPausesResumesChangesVolumeAndStopsAndAudioFocusLossMutesIt() throws Exception {
        final File song = File.createTempFile("song", ".ogg");
        // The SoundPlayer is static in inneSplitterCollection; its MediaPlayer is read by
        // reflection through playerOf.
        final SoundPlayer music = inneSplitterCollection.music;
        inneSplitterCollection.playMusic(song.getAbsolutePath(), true);
        assertTrue(music.isPlaying());

        // A transient loss is expected to set the volume to 0; the change goes through the
        // loopers, hence idleEngine before reading it.
        new AudioFocusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        idleEngine();
        assertEquals(0f, shadowOf(playerOf(music)).getLeftVolume(), 0f);
        // another song started while muted stays muted
        inneSplitterCollection.playMusic(File.createTempFile("song2", ".ogg").getAbsolutePath(), true);
        // Fetched after the second playMusic because the new song may put a new MediaPlayer in the
        // field; a zero volume on this player shows that the mute carries over.
        final ShadowMediaPlayer player = shadowOf(playerOf(music));
        assertEquals(0f, player.getLeftVolume(), 0f);
        new AudioFocusListener().onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        idleEngine();
        // Regaining focus restores the volume to 0.5, not 1.0. setMusicVolume below takes effect
        // on the player directly, with no idling.
        assertEquals(0.5f, player.getLeftVolume(), 0f);

        inneSplitterCollection.pauseMusic();
        assertFalse(music.isPlaying());
        inneSplitterCollection.resumeMusic();
        assertTrue(music.isPlaying());
        inneSplitterCollection.setMusicVolume(0.2f);
        assertEquals(0.2f, player.getLeftVolume(), 0f);
        inneSplitterCollection.stopMusic();
        // ShadowMediaPlayer reports END after release, so stopMusic is expected to release the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, player.getState());
    }

    /**
     * Reflection is used because the player field is not reachable from the test.
     */
    private static android.media.MediaPlayer playerOf(SoundPlayer music) throws Exception {
        final java.lang.reflect.Field field = SoundPlayer.class.getDeclaredField("player");
        field.setAccessible(true);
        return (android.media.MediaPlayer) field.get(music);
    }

    @Test
    public void soundEffectsPlayWhenSoundPoolHasLoadedThem() {
        // The shadow records plays by path and lets the test fire load-complete notifications.
        final ShadowSoundPool pool = shadowOf(inneSplitterCollection.effects.soundPool);
        inneSplitterCollection.playEffect("/sdcard/hit.ogg", false, 1f, 1f);
        inneSplitterCollection.playEffect("/sdcard/jump.ogg", true, 0.5f, 1f);
        // Nothing plays before the load is reported; playEffect has to wait for the SoundPool load
        // callback, and each notifyPathLoaded below triggers one play.
        assertFalse(pool.wasPathPlayed("/sdcard/hit.ogg"));
        pool.notifyPathLoaded("/sdcard/hit.ogg", true);
        pool.notifyPathLoaded("/sdcard/jump.ogg", true);
        assertTrue(pool.wasPathPlayed("/sdcard/hit.ogg"));
        assertTrue(pool.wasPathPlayed("/sdcard/jump.ogg"));
    }

    // The sensor and window services are looked up by hidden names; this context hands them over in the order asked
    @Test
    public void accelerometerEventIsQueuedForTheEngineAndTheEngineTurnsSensorsOffOnAndSetsTheirRate() throws Exception {
        // addSensor registers the accelerometer with the shadow SensorManager so the code under
        // test can find it.
        final SensorManager sensorManager = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        // The intercepted service requests receive the sensor manager first and then the window
        // service, in that order; other names fall through to the host.
        final ArrayDeque<Object> services = new ArrayDeque<>(Arrays.asList(sensorManager, host.getSystemService(Context.WINDOW_SERVICE)));
        inneSplitterCollection.sensors = new compilerCombBinary(new ContextWrapper(host) {
            @Override
            public Object getSystemService(String name) {
                return name.isEmpty() ? services.poll() : super.getSystemService(name);
            }
        });
        // onResume registers the sensor listener; onPause below is expected to remove it.
        inneSplitterCollection.onResume();
        final Looper engineLooper = host.getGlView().engineHandler.getLooper();
        // Pausing keeps the message posted by the sensor callback in the engine queue so
        // hasMessages can observe it before it runs.
        shadowOf(engineLooper).pause();
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{1f, 2f, 9.8f}).setTimestamp(5L).build());
        // The reading is copied as soon as the event arrives, before the engine runs: index 1 is
        // the y value, 2f.
        assertEquals(2f, inneSplitterCollection.sensors.accelValues[1], 0f);
        // The reading waits on the engine's thread for the engine's native entry
        assertTrue(host.getGlView().engineHandler.hasMessages(0));
        shadowOf(engineLooper).idle();
        // Idling runs the queued message with what 0 and removes it.
        assertFalse(host.getGlView().engineHandler.hasMessages(0));
        inneSplitterCollection.onPause();
        assertFalse(shadowOf(sensorManager).hasListener(inneSplitterCollection.sensors));

        inneSplitterCollection.startSensors();
        assertTrue(shadowOf(sensorManager).hasListener(inneSplitterCollection.sensors, accelerometer));
        inneSplitterCollection.stopSensors();
        assertFalse(shadowOf(sensorManager).hasListener(inneSplitterCollection.sensors));
        // A rate of 0.02 s becomes 0.02 × 1,000,000 = 20000 µs in samplingPeriod, and the listener
        // is registered again even though stopSensors ran just before.
        inneSplitterCollection.setSensorSamplingRate(0.02f);
        assertTrue(shadowOf(sensorManager).hasListener(inneSplitterCollection.sensors, accelerometer));
        final java.lang.reflect.Field period = compilerCombBinary.class.getDeclaredField("samplingPeriod");
        period.setAccessible(true);
        assertEquals(20000, period.getInt(inneSplitterCollection.sensors));
    }

    @Test
    public void keepScreenOnSetsAndClearsTheGlViewsFlag() {
        equivalentIteration.setKeepScreenOn(true);
        shadowOf(Looper.getMainLooper()).idle();
        // setKeepScreenOn is static and takes effect only after the main looper runs, so the flag
        // is read after each idle.
        assertTrue(host.getGlView().getKeepScreenOn());
        equivalentIteration.setKeepScreenOn(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(host.getGlView().getKeepScreenOn());
    }

    @Test
    public void downloadWritesTheBodyToTheTargetFile() throws Exception {
        // Port 0 lets the system pick a free port, which baseOf reads back; a backlog of 0 leaves
        // the default.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data", exchange -> {
            final byte[] body = "engine data".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // The sub directory does not exist yet, so the download has to create the parent
            // directories.
            final File target = new File(Files.createTempDirectory("dl").toFile(), "sub/data.bin");
            // The ".part" argument is the suffix of the partial file, as the checks below show;
            // the last argument is the number of concurrent slots, here 2.
            final robFiMenu menu = robFiMenu.create(1, 5, ".part", 2);
            robFiMenu.startDownload(menu, 7, baseOf(server) + "/data",
                    target.getAbsolutePath(), new String[0]);
            // Polls for at most 100 × 50 ms = 5 s, because the download runs on another thread.
            for (int i = 0; i < 100 && !menu.pending.isEmpty(); i++) {
                Thread.sleep(50);
            }
            assertTrue(menu.pending.isEmpty());
            assertEquals("engine data", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
            // On completion the partial file must be gone, renamed or removed.
            assertFalse(new File(target.getAbsolutePath() + ".part").exists());

            // a partial file left from before resumes; a server that sends the whole body replaces it
            Files.write(new File(target.getAbsolutePath() + ".part").toPath(), "engine".getBytes(StandardCharsets.UTF_8));
            robFiMenu.startDownload(menu, 8, baseOf(server) + "/data",
                    target.getAbsolutePath(), new String[0]);
            idleUntil(menu.pending::isEmpty);
            assertEquals("engine data", new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.stop(0);
        }
    }

    // A local server: /slow answers once released, /fast answers two bytes and counts its requests
    private static HttpServer startServer(CountDownLatch release, AtomicInteger fastRequests) throws Exception {
        // A cached pool lets /fast be answered while /slow blocks on the latch; with the default
        // executor the handlers would run one at a time.
        final HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/slow", exchange -> {
            try {
                // Waits at most 10 s, so a request that is never released still ends.
                release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            // Closes without sending response headers, so the client gets no body.
            exchange.close();
        });
        server.createContext("/fast", exchange -> {
            fastRequests.incrementAndGet();
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write(new byte[]{1, 2});
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String baseOf(HttpServer server) {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s; on timeout it returns quietly and the caller's
        // assertions decide.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // A cancelled download and one whose URL does not parse give their slot back: with one slot, the next two still run
    @Test
    public void cancelledOrBadDownloadFreesItsSlot() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        final HttpServer server = startServer(release, new AtomicInteger());
        try {
            // One slot, so each of the following downloads can run only when the previous one has
            // given its slot back.
            final robFiMenu menu = robFiMenu.create(1, 5, ".part", 1);
            robFiMenu.startDownload(menu, 1, baseOf(server) + "/slow", "", new String[0]);
            // Cancelled while /slow is still blocked; if the slot stayed taken, ids 3 and 4 could
            // not run before the latch is released in finally.
            robFiMenu.cancelCall(menu, 1);
            robFiMenu.startDownload(menu, 2, "not a url", "", new String[0]);
            final File dir = Files.createTempDirectory("dl").toFile();
            robFiMenu.startDownload(menu, 3, baseOf(server) + "/fast", new File(dir, "a.bin").getAbsolutePath(), new String[0]);
            robFiMenu.startDownload(menu, 4, baseOf(server) + "/fast", new File(dir, "b.bin").getAbsolutePath(), new String[0]);
            // b.bin is the last one queued; with one slot, a.bin must finish before it can start.
            idleUntil(() -> new File(dir, "b.bin").exists());
            assertTrue(new File(dir, "a.bin").exists());
            assertTrue(new File(dir, "b.bin").exists());
        } finally {
            release.countDown();
            server.stop(0);
        }
    }

    // Cancel-all also ends the downloads waiting for a slot: none of them runs afterwards,
    // even when the running one ends before the UI thread takes the engine's call
    @Test
    public void cancelAllLeavesNoWaitingDownloadToRun() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        final AtomicInteger fastRequests = new AtomicInteger();
        final HttpServer server = startServer(release, fastRequests);
        try {
            final robFiMenu menu = robFiMenu.create(1, 5, ".part", 1);
            robFiMenu.startDownload(menu, 1, baseOf(server) + "/slow", "", new String[0]);
            robFiMenu.startDownload(menu, 2, baseOf(server) + "/fast", "", new String[0]);
            // cancelAll runs off the main thread, as an engine call would; join makes sure it has
            // finished before the slow request is released.
            final Thread engine = new Thread(() -> robFiMenu.cancelAll(menu));
            engine.start();
            engine.join();
            // Releasing now ends the slow download and frees its slot, which is the moment a
            // waiting /fast download could start.
            release.countDown();
            for (int i = 0; i < 100 && !menu.pending.isEmpty(); i++) {
                Thread.sleep(50);
            }
            idleUntil(menu.pending::isEmpty);
            // The extra sleeps and the idle give any late start time to reach the server; a count
            // of 0 shows that none did.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(200);
            assertEquals(0, fastRequests.get());
        } finally {
            release.countDown();
            server.stop(0);
        }
    }

    @Test
    public void sqlStoreOpensItsDatabaseWithItsTable() {
        // init returns true once the database is open with the named table.
        assertTrue(SqlStorage.init("engine.db", "kv"));
        final SQLiteDatabase db = host.openOrCreateDatabase("engine.db", 0, null);
        // sqlite_master lists the schema; a count of 1 means the kv table was created.
        final Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"kv"});
        assertEquals(1, cursor.getCount());
        cursor.close();
        db.close();
        // Its SQL is hidden (""), so a lookup finds nothing
        assertEquals("", SqlStorage.queryFirstValue("key"));
        SqlStorage.close();
    }

    @Test
    public void fileHelpersMakeDirectoriesAndReadOnlyFilesThatExist() throws Exception {
        final File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "a/b");
        // Both a and b are created in one call, parents included.
        FileUtil.ensureDirectory(dir.getAbsolutePath());
        assertTrue(dir.isDirectory());
        // A missing file yields null rather than an exception.
        assertNull(FileUtil.readFileText(new File(dir, "missing.txt").getAbsolutePath()));
    }
}
