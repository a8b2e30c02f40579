/*
 * Holds the current request's values and the app settings as statics shared by the caller and the
 * worker thread. a(int) takes a lock that free() releases.
 */
package mm.purchasesdk.j;

import android.content.Context;

import java.util.UUID;

/** The one request that may run at a time, its values, and the app's settings. */
public class c {
	public static final int INIT = 0, QUERY = 1;
	private static boolean busy;
	public static int type, count;
	public static Context context;
	public static String payCode, tradeId, appId, appKey;
	/**
	 * Caching stays on unless a(false) turns it off.
	 */
	public static boolean sendMsg, byTradeId, cacheOn = true;

	/** Takes the request lock; false while another request runs. */
	public static synchronized boolean a(int requestType) {
		// A refused call leaves type unchanged, so the running request keeps its type.
		if (busy)
			return false;
		busy = true;
		type = requestType;
		return true;
	}

	public static synchronized void free() {
		busy = false;
	}

	public static void a(Context requestContext) {
		context = requestContext;
	}

	public static void a(String requestPayCode) {
		payCode = requestPayCode;
	}

	public static void b(int orderCount) {
		count = orderCount;
	}

	public static void b(Boolean hasSendMsg) {
		sendMsg = hasSendMsg;
	}

	public static void a(Boolean queryByTradeId) {
		byTradeId = queryByTradeId;
	}

	public static void f(String requestTradeId) {
		tradeId = requestTradeId;
	}

	/**
	 * Returns a new random UUID string, so two calls differ.
	 */
	public static String r() {
		return UUID.randomUUID().toString();
	}

	public static void a(String id, String key) {
		appId = id;
		appKey = key;
	}

	public static void a(boolean enable) {
		cacheOn = enable;
	}
}
