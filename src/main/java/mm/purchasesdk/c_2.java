/*
 * Runs on the given looper and turns each finished request into the matching listener call,
 * reading the request type from msg.what and its b_2 from msg.obj. Any type other than INIT and
 * QUERY is handled as an order.
 */
package mm.purchasesdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import mm.purchasesdk.j.c;

/** Hands each result to its request's b_2. */
class c_2 extends Handler {
	c_2(Purchase purchase, Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		b_2 callback = (b_2) msg.obj;
		if (msg.what == c.INIT)
			callback.b(callback.code);
		else if (msg.what == c.QUERY)
			callback.a(callback.code, callback.artifacts);
		else
			callback.b(callback.code, callback.artifacts);
	}
}
