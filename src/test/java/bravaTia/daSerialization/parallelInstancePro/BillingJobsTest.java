package bravaTia.daSerialization.parallelInstancePro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bravaTia.daSerialization.holpc.BillingEvent;
import bravaTia.daSerialization.holpc.BillingListener;
import bravaTia.daSerialization.holpc.BillingManager;

import caldeLix.directoryProfile.scrollImSusp.equivalentIteration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingJobsTest {
    // The engine host, keeping what is posted to the engine (whose natives do nothing here).
    public static class RecordingHost extends equivalentIteration {
        final List<Runnable> toEngine = Collections.synchronizedList(new ArrayList<Runnable>());

        @Override
        public void postCallback(Runnable runnable) {
            toEngine.add(runnable);
        }

        @Override
        public void execute(Runnable runnable) {
            toEngine.add(runnable);
        }

        <T> List<T> posted(Class<T> type) {
            final List<T> found = new ArrayList<>();
            synchronized (toEngine) {
                for (Runnable runnable : toEngine) {
                    if (type.isInstance(runnable)) {
                        found.add(type.cast(runnable));
                    }
                }
            }
            return found;
        }
    }

    // Every hidden string is "" here, the product types too.
    private static final String TYPE = "";

    private RecordingHost host;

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

    private static Purchase purchase(String product, String token) throws Exception {
        return new Purchase("{\"productId\":\"" + product + "\",\"orderId\":\"GPA.1\",\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":0}", "sig");
    }

    @Before
    public void setUp() {
        BillingClient.clearHeld();
        host = start(RecordingHost.class);
        parseSupHeap.currentActivity = host;
        parseSupHeap.clearCachedState();
        parseSupHeap.pendingProducts.clear();
        parseSupHeap.billingReady = false;
    }

    // What the engine asks for through parseSupHeap.constraintFont once play services are there.
    private void setUpBilling() {
        new InitTask().run();
        idle();
    }

    @Test
    public void billingSetUpConnectsAndTellsTheEngine() {
        setUpBilling();
        assertNotNull(parseSupHeap.billingManager);
        assertTrue(parseSupHeap.historyLoaded);
        assertEquals(1, host.posted(InitTask.class).size());
    }

    @Test
    public void purchaseFlowEndsWithoutPayment() throws Exception {
        setUpBilling();
        new RecordSkuTask("gems").run();
        BillingClient.holdSkuDetails(new SkuDetails("{\"productId\":\"gems\",\"type\":\"\",\"price\":\"1\"}"));
        final List<BillingResult> results = new ArrayList<>();
        BillingManager.getClient().setListener(host, new BillingListener() {
            @Override
            public void onBillingResult(BillingEvent event, BillingResult result, boolean own, String sku) {
                assertEquals(BillingEvent.PURCHASE_UPDATE, event);
                results.add(result);
            }
        });

        new PurchaseRequestTask("gems").run();
        idle();

        assertEquals(1, results.size());
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, results.get(0).getResponseCode());
        assertTrue(host.posted(LogDetailsTask.class).isEmpty());
        assertTrue(host.posted(PurchaseTask.class).isEmpty());
        assertTrue(BillingManager.loadPurchaseMap().isEmpty());
    }

    @Test
    public void ownedCheckQueriesProductDetailsAndReportsDone() throws Exception {
        setUpBilling();
        new RecordSkuTask("gems").run();
        BillingClient.holdSkuDetails(new SkuDetails("{\"productId\":\"gems\",\"type\":\"\",\"price\":\"1\"}"));

        new PurchaseSyncTask().run();
        idle();
        for (int i = 0; i < 100 && host.posted(ContainmentTask.class).isEmpty(); i++) {
            Thread.sleep(20);
        }
        final List<SkuDetailsReporter> details = host.posted(SkuDetailsReporter.class);
        assertEquals(1, details.size());
        assertEquals("gems", details.get(0).details.getSku());
        assertEquals(1, host.posted(ContainmentTask.class).size());
        assertFalse(parseSupHeap.purchaseRequested);
    }

    @Test
    public void ownedPurchaseIsConsumedAndHandedOnAndHistoryRestored() throws Exception {
        BillingClient.holdPurchase(TYPE, purchase("coins", "t1"));
        setUpBilling();
        final List<LogDetailsTask> delivered = host.posted(LogDetailsTask.class);
        assertEquals(1, delivered.size());
        assertEquals("coins", delivered.get(0).label);
        final List<Purchase> owned = new ArrayList<>();
        BillingManager.getClient().queryOwnedPurchases(host, (result, purchases) -> owned.addAll(purchases));
        idle();
        assertTrue(owned.isEmpty());

        new RecordSkuTask("sword").run();
        BillingClient.holdPurchase(TYPE, purchase("sword", "t2"));
        new PurchaseResetTask().run();
        idle();
        assertTrue(parseSupHeap.billingReady);
        assertEquals(Collections.singletonList("sword"), parseSupHeap.pendingProducts);
        assertEquals(1, host.posted(PurchaseHistoryTask.class).size());
    }

    // A stored subscription is honoured only while active and verified by the server: here it is
    // neither (no expiry can be read, no credentials for the token fetch), so nothing is handed on.
    @Test
    public void storedSubscriptionIsRefusedWithoutVerification() {
        setUpBilling();
        BillingManager.markSkuOwned("{\"productId\":\"vip\",\"purchaseToken\":\"t3\",\"purchaseState\":0}");
        new PurchaseResetTask().run();
        idle();
        assertFalse(parseSupHeap.pendingProducts.contains("vip"));
        assertFalse(parseSupHeap.purchasesChecked);
        assertTrue(host.posted(PurchaseSaveTask.class).isEmpty());
        assertTrue(host.posted(PurchaseTask.class).isEmpty());
    }

    // This device has no Play services: the engine's billing start is refused and told so.
    @Test
    public void billingStartWaitsForPlayServices() {
        assertFalse(parseSupHeap.checkPlayServices(host));
        parseSupHeap.constraintFont();
        idle();
        assertEquals(1, host.posted(InitErrorTask.class).size());
        assertFalse(parseSupHeap.historyLoaded);
    }
}
