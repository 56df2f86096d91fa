/*
 * Runs the billing flow between parseSupHeap, BillingManager and the BillingClient's held
 * purchases and product details, with every engine native replaced by a shadow that records the
 * call in Engine.heard. Each test starts LaunchActivity and resets the static billing state. It
 * then calls the engine-facing entry points and uses settle() to drain the main looper and the
 * engine's thread before checking what the engine was told. Play services are present only in
 * tests that add the PlayServices shadow.
 */
package bravaTia.daSerialization.parallelInstancePro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import bravaTia.daSerialization.holpc.BillingManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = BillingJobsTest.Engine.class)
public class BillingJobsTest {
    // The engine's natives: what reaches the engine is recorded.
    @Implements(parseSupHeap.class)
    public static class Engine {
        /**
         * Entries can be written from threads other than the test thread, so the list is
         * synchronized.
         */
        static final List<String> heard = Collections.synchronizedList(new ArrayList<String>());

        @Implementation
        protected static void arrForw() {
            heard.add("arrForw");
        }

        @Implementation
        protected static void containmentComm() {
            heard.add("containmentComm");
        }

        @Implementation
        protected static void equCov(int code, String message) {
            // Only the code is recorded, so asserts never depend on the message text.
            heard.add("equCov " + code);
        }

        @Implementation
        protected static void placementMouseLvalue(int code, String message) {
            heard.add("placementMouseLvalue " + code);
        }

        @Implementation
        protected static void entityPale(String sku, String price, String title, String description) {
            // Only the product id is kept, as in boBest and liTaskBra, so asserts compare short
            // strings.
            heard.add("entityPale " + sku);
        }

        @Implementation
        protected static void boBest(String product, String orderId, String payload) {
            heard.add("boBest " + product);
        }

        @Implementation
        protected static void liTaskBra(String json, String signature, String product, String orderId, String payload) {
            heard.add("liTaskBra " + product);
        }
    }

    // A device with Play services; given per test, as parseSupHeap keeps the check's answer for the run.
    @Implements(GooglePlayServicesUtilLight.class)
    public static class PlayServices {
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context) {
            // Always SUCCESS, so checkPlayServices passes in tests that use this shadow.
            return ConnectionResult.SUCCESS;
        }
    }

    // Every hidden string is "" here, the product types too.
    private static final String TYPE = "";

    private LaunchActivity activity;

    /**
     * Only create() is run; a RuntimeException from it is swallowed, so the test still gets the
     * instance controller.get() returns, whatever point creation reached.
     */
    static <T extends android.app.Activity> T start(Class<T> type) {
        final ActivityController<T> controller = Robolectric.buildActivity(type);
        try {
            controller.create();
        } catch (RuntimeException stopsAtHiddenName) {
        }
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Runs what waits on the main thread, then what waits on the engine's thread (postCallback/execute).
    private void settle() throws InterruptedException {
        // Three rounds let work that moves between the main thread and the engine thread settle
        // over several hand-offs; a chain that needs more rounds is still pending when the asserts
        // run.
        for (int i = 0; i < 3; i++) {
            idle();
            final CountDownLatch engineDone = new CountDownLatch(1);
            // The marker is sent through activity.postCallback, so the latch opens only once the
            // engine's thread reaches it.
            activity.postCallback(engineDone::countDown);
            // Fails the test if the engine's thread does not reach the marker within five seconds.
            assertTrue(engineDone.await(5, TimeUnit.SECONDS));
        }
    }

    private static Purchase purchase(String product, String token) throws Exception {
        // Purchase state 0 and a fixed order id; only the product and token differ between tests.
        return new Purchase("{\"productId\":\"" + product + "\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":0}", "sig");
    }

    private static SkuDetails details(String product) throws Exception {
        return new SkuDetails("{\"productId\":\"" + product + "\",\"type\":\"\",\"price\":\"1\"}");
    }

    private List<Purchase> ownedAtTheStore() {
        final List<Purchase> owned = new ArrayList<>();
        // The result is read after a single main-looper idle, so only purchases the client reports
        // by then are counted.
        BillingManager.getClient().queryOwnedPurchases(activity, (result, purchases) -> owned.addAll(purchases));
        idle();
        return owned;
    }

    @Before
    public void setUp() {
        // Static state outlives a single test, so held client data and recorded calls are cleared
        // first.
        BillingClient.clearHeld();
        Engine.heard.clear();
        activity = start(LaunchActivity.class);
        // parseSupHeap is reset after the activity starts, so anything LaunchActivity's creation
        // left there is wiped as well.
        parseSupHeap.clearCachedState();
        parseSupHeap.pendingProducts.clear();
        parseSupHeap.billingReady = false;
    }

    // The engine's billing start, once the launcher has checked for Play services.
    private void startBilling() throws InterruptedException {
        // The Play services check must pass before constraintFont starts billing; settle() then
        // lets the connection finish.
        assertTrue(parseSupHeap.checkPlayServices(activity));
        parseSupHeap.constraintFont();
        settle();
    }

    @Test
    @Config(shadows = PlayServices.class)
    public void billingSetUpConnectsAndTellsTheEngine() throws Exception {
        // After a clean start only arrForw reaches the engine, and historyLoaded is set.
        startBilling();
        assertTrue(parseSupHeap.historyLoaded);
        assertEquals(Collections.singletonList("arrForw"), Engine.heard);
    }

    @Test
    @Config(shadows = PlayServices.class)
    public void purchaseFlowEndsWithoutPayment() throws Exception {
        startBilling();
        // The product is named to parseSupHeap and its details are held at the client before the
        // purchase starts.
        parseSupHeap.smartSequentialIm("gems");
        BillingClient.holdSkuDetails(details("gems"));
        // Calls made during setup are dropped, so the assert sees only this flow.
        Engine.heard.clear();

        // The flow is expected to end with the USER_CANCELED code reported through
        // placementMouseLvalue and nothing stored in the purchase map.
        assertTrue(parseSupHeap.parSigFractal("gems", ""));
        settle();

        assertEquals(Collections.singletonList("placementMouseLvalue " + BillingClient.BillingResponseCode.USER_CANCELED),
                Engine.heard);
        assertTrue(BillingManager.loadPurchaseMap().isEmpty());
    }

    // A kept product already owned: handed on once, no purchase flow, and still owned at the store.
    @Test
    @Config(shadows = PlayServices.class)
    public void ownedKeptProductIsDeliveredOnceAndStaysOwned() throws Exception {
        startBilling();
        parseSupHeap.smartSequentialIm("sword");
        BillingClient.holdSkuDetails(details("sword"));
        // Holding a sword purchase beforehand makes the product already owned, so only boBest is
        // heard and the store still lists one owned purchase.
        BillingClient.holdPurchase(TYPE, purchase("sword", "t2"));
        Engine.heard.clear();

        parseSupHeap.parSigFractal("sword", "");
        settle();

        assertEquals(Collections.singletonList("boBest sword"), Engine.heard);
        assertEquals(1, ownedAtTheStore().size());
    }

    // A purchase the engine hands in is handed on and consumed at the store, as a purchase the store reports is.
    @Test
    @Config(shadows = PlayServices.class)
    public void purchaseHandedInIsConsumedAtTheStore() throws Exception {
        startBilling();
        BillingClient.holdPurchase(TYPE, purchase("coins", "t4"));
        Engine.heard.clear();

        // getCall takes the original JSON and a signature, as the engine hands a purchase in; the
        // matching held purchase is what gets consumed at the store.
        parseSupHeap.getCall(purchase("coins", "t4").getOriginalJson(), "sig");
        settle();

        // Sorting makes the check independent of the order in which the two calls arrive.
        Collections.sort(Engine.heard);
        assertEquals(Arrays.asList("boBest coins", "liTaskBra coins"), Engine.heard);
        assertTrue(ownedAtTheStore().isEmpty());
        assertTrue(BillingManager.loadPurchaseMap().isEmpty());
    }

    @Test
    @Config(shadows = PlayServices.class)
    public void ownedCheckQueriesProductDetailsAndReportsDone() throws Exception {
        startBilling();
        parseSupHeap.smartSequentialIm("gems");
        BillingClient.holdSkuDetails(details("gems"));
        Engine.heard.clear();

        parseSupHeap.overrideChecked();
        // Sleeping between settles leaves time for work that neither looper drives; up to 100
        // rounds of 20 ms plus settle time.
        for (int i = 0; i < 100 && !Engine.heard.contains("containmentComm"); i++) {
            Thread.sleep(20);
            settle();
        }
        // entityPale for gems must arrive before containmentComm, and no purchase is started.
        assertEquals(Arrays.asList("entityPale gems", "containmentComm"), Engine.heard);
        assertFalse(parseSupHeap.purchaseRequested);
    }

    @Test
    @Config(shadows = PlayServices.class)
    public void ownedPurchaseIsConsumedAndHandedOnAndHistoryRestored() throws Exception {
        // Held before billing starts, the purchase is found during setup itself: boBest is heard
        // once and the purchase is consumed.
        BillingClient.holdPurchase(TYPE, purchase("coins", "t1"));
        startBilling();
        assertEquals(1, Collections.frequency(Engine.heard, "boBest coins"));
        assertTrue(ownedAtTheStore().isEmpty());

        parseSupHeap.smartSequentialIm("sword");
        BillingClient.holdPurchase(TYPE, purchase("sword", "t2"));
        Engine.heard.clear();
        // A second owned check queues sword in pendingProducts and hands it to the engine through
        // liTaskBra alone.
        parseSupHeap.subroutineMe();
        settle();
        assertTrue(parseSupHeap.billingReady);
        assertEquals(Collections.singletonList("sword"), parseSupHeap.pendingProducts);
        assertEquals(Collections.singletonList("liTaskBra sword"), Engine.heard);
    }

    // A stored subscription is honoured only while active and verified by the server: here it is
    // neither (no expiry can be read, no credentials for the token fetch), so nothing is handed on.
    @Test
    @Config(shadows = PlayServices.class)
    public void storedSubscriptionIsRefusedWithoutVerification() throws Exception {
        startBilling();
        // The subscription's JSON is stored directly in BillingManager, with no matching purchase
        // held at the client.
        BillingManager.markSkuOwned("{\"productId\":\"vip\",\"purchaseToken\":\"t3\",\"purchaseState\":0}");
        Engine.heard.clear();
        parseSupHeap.subroutineMe();
        settle();
        assertFalse(parseSupHeap.pendingProducts.contains("vip"));
        assertFalse(parseSupHeap.purchasesChecked);
        // Nothing reaches the engine, and purchasesChecked stays false because verification never
        // succeeded.
        assertTrue(Engine.heard.isEmpty());
    }

    // This device has no Play services: the engine's billing start is refused and told so.
    @Test
    public void billingStartWaitsForPlayServices() throws Exception {
        // Without the PlayServices shadow the check fails; constraintFont still runs, and the
        // engine hears equCov with code -1 while historyLoaded stays false.
        assertFalse(parseSupHeap.checkPlayServices(activity));
        parseSupHeap.constraintFont();
        settle();
        assertEquals(Collections.singletonList("equCov -1"), Engine.heard);
        assertFalse(parseSupHeap.historyLoaded);
    }
}
