/*
 * Worker thread that runs each request posted to its task handler, reading the request from c's
 * static fields. It then posts the b_2, now filled with code and artifacts, to the response
 * handler with the request type as what.
 */
package mm.purchasesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.HashMap;

import mm.purchasesdk.f.b;
import mm.purchasesdk.j.c;
import mm.purchasesdk.j.d;
import mm.purchasesdk.j.f;

/** Runs the current request against the billing server. */
class f_2 extends HandlerThread {
	private Handler taskHandler, responseHandler;

	f_2(String name) {
		super(name);
	}

	/**
	 * Call only after start(): getLooper waits for the thread's looper and returns null if the
	 * thread has not started.
	 */
	void a() {
		taskHandler = new Handler(getLooper()) {
			@Override
			public void handleMessage(Message msg) {
				run((b_2) msg.obj);
			}
		};
	}

	void a(Handler responseHandler) {
		this.responseHandler = responseHandler;
	}

	Handler b() {
		return taskHandler;
	}

	private void run(b_2 callback) {
		if (c.type == c.INIT) {
			d.inited = true;
			callback.code = PurchaseCode.INIT_OK;
		} else {
			boolean query = c.type == c.QUERY;
			b cache = new b();
			// A query looks in the cache first, matching the given trade ID only when byTradeId is
			// set. Orders skip this lookup.
			String tradeId = query && c.cacheOn
					? cache.find(c.context, c.payCode, c.byTradeId ? c.tradeId : null) : null;
			if (tradeId == null && f.isPaid(c.payCode, c.tradeId)) {
				tradeId = c.tradeId;
				// Only paid orders are stored, so a later query can find them without calling
				// f.isPaid.
				if (!query && c.cacheOn)
					cache.put(c.context, c.payCode, tradeId);
			}
			if (tradeId != null) {
				callback.artifacts = new HashMap<>();
				callback.artifacts.put("Paycode", c.payCode);
				callback.artifacts.put("TradeID", tradeId);
			}
			callback.code = query ? (tradeId != null ? PurchaseCode.QUERY_OK : PurchaseCode.NO_RECORD)
					: (tradeId != null ? PurchaseCode.ORDER_OK : PurchaseCode.ORDER_NOT_PAID);
		}
		responseHandler.obtainMessage(c.type, callback).sendToTarget();
	}
}
