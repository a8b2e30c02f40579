package mm.purchasesdk;

import android.os.Handler;

import java.util.HashMap;

import mm.purchasesdk.j.c;

/** Ends a request: frees the lock, then calls the listener. */
class b_2 {
	private final OnPurchaseListener listener;
	/** Set by the task thread. */
	int code;
	HashMap<String, String> artifacts;

	b_2(OnPurchaseListener listener, Handler taskHandler, Handler responseHandler) {
		this.listener = listener;
	}

	void b(int code) {
		c.free();
		listener.onInitFinish(code);
	}

	void b(int code, HashMap<String, String> artifacts) {
		c.free();
		listener.onBillingFinish(code, artifacts);
	}

	void a(int code, HashMap<String, String> artifacts) {
		c.free();
		listener.onQueryFinish(code, artifacts);
	}
}
