/*
 * Drives Purchase end to end, with the listener writing each result as a string to a blocking
 * queue. next() waits up to five seconds for results from the worker. Plain poll() reads results
 * the test expects at once, such as refusals for missing app info or init.
 */
package mm.purchasesdk;

import static org.junit.Assert.*;

import android.app.Activity;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mm.purchasesdk.j.c;
import mm.purchasesdk.j.d;
import mm.purchasesdk.j.f;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	private final BlockingQueue<String> results = new LinkedBlockingQueue<>();
	private final OnPurchaseListener listener = new OnPurchaseListener() {
		public void onInitFinish(int code) {
			// The thread name lets init() check that callbacks arrive on "Response-thread".
			results.add("init " + code + " " + Thread.currentThread().getName());
		}

		public void onBillingFinish(int code, HashMap<String, String> artifacts) {
			results.add("order " + code + " " + artifacts);
		}

		public void onQueryFinish(int code, HashMap<String, String> artifacts) {
			results.add("query " + code + " " + artifacts);
		}
	};
	private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	private Purchase purchase = Purchase.getInstance();

	/**
	 * The SDK keeps its state in statics that outlive a test, so app info, the init flag, the paid
	 * flag and the cache are reset first.
	 */
	@Before
	public void reset() throws Exception {
		c.appId = null;
		d.inited = false;
		f.paid = false;
		purchase.clearCache(activity);
	}

	private String next() throws InterruptedException {
		return results.poll(5, TimeUnit.SECONDS);
	}

	private void init() throws Exception {
		purchase.setAppInfo(" 300008 ", " KEY ");
		purchase.init(activity, listener);
		assertEquals("init 100 Response-thread", next());
	}

	@Test
	public void initOrderAndQuery() throws Exception {
		assertThrows(Exception.class, () -> purchase.setAppInfo(" ", "KEY"));
		purchase.init(activity, listener);
		// The first nine characters hold the type and code; the thread name follows.
		assertEquals("init 105 ", results.poll().substring(0, 9));
		purchase.setAppInfo(" 300008 ", " KEY ");
		// Surrounding spaces are expected to be trimmed from both values.
		assertEquals("300008 KEY", c.appId + " " + c.appKey);
		assertNull(purchase.order(activity, "PAY1", listener));
		assertEquals("order 106 null", results.poll());
		init();
		String first = purchase.order(activity, "PAY1", listener);
		assertEquals("order 102 null", next());
		// Each order is expected to get a new trade ID.
		assertNotEquals(first, purchase.order(activity, "PAY1", 2, true, listener));
		assertEquals("order 102 null", next());
		purchase.query(activity, "PAY1", listener);
		assertEquals("query 104 null", next());
		// With paid set, f.isPaid reports payment, so this order succeeds and its trade ID goes
		// into the cache.
		f.paid = true;
		String paid = purchase.order(activity, "PAY1", 2, listener);
		assertEquals("order 101 {Paycode=PAY1, TradeID=" + paid + "}", next());
		f.paid = false;
		// Payment is off again, so both queries below can succeed only from the cache: one with a
		// trade ID, one without.
		purchase.query(activity, "PAY1", paid, listener);
		assertEquals("query 103 {Paycode=PAY1, TradeID=" + paid + "}", next());
		purchase.query(activity, "PAY1", listener);
		assertEquals("query 103 {Paycode=PAY1, TradeID=" + paid + "}", next());
		purchase.clearCache(activity);
		purchase.query(activity, "PAY1", listener);
		assertEquals("query 104 null", next());
		assertEquals("Order not paid", Purchase.getDescription(PurchaseCode.ORDER_NOT_PAID));
		assertEquals("Unknown code 7", Purchase.getReason(7));
		assertEquals("1.0.0", purchase.getSDKVersion(activity));
		purchase.setTimeout(5000, 8000);
		assertEquals(8000, f.readTimeout);
	}

	/**
	 * PAY1 is paid while caching is on. PAY2 is paid with caching off, so it is never stored and
	 * its query fails once payment is off.
	 */
	@Test
	public void cacheMatchesTradeIdCanBeOffAndNewAppInfoNeedsInit() throws Exception {
		init();
		f.paid = true;
		purchase.order(activity, "PAY1", listener);
		next();
		purchase.enableCache(false);
		purchase.order(activity, "PAY2", listener);
		next();
		f.paid = false;
		purchase.enableCache(true);
		// The cached PAY1 entry has a different trade ID, so it does not match.
		purchase.query(activity, "PAY1", "OTHER", listener);
		assertEquals("query 104 null", next());
		purchase.query(activity, "PAY2", listener);
		assertEquals("query 104 null", next());
		// Holding the request lock by hand is expected to make init throw.
		c.a(c.QUERY);
		assertThrows(Exception.class, () -> purchase.init(activity, listener));
		c.free();
		// New app info is expected to need a fresh init, so the query is refused with 106 at once.
		purchase.setAppInfo("300009", "KEY2");
		purchase.query(activity, "PAY1", listener);
		assertEquals("query 106 null", results.poll());
	}
}
