package mm.purchasesdk;

import java.util.HashMap;

/** Artifacts hold the pay code and trade ID of a paid order, else null. */
public interface OnPurchaseListener {
	void onInitFinish(int code);

	void onBillingFinish(int code, HashMap<String, String> artifacts);

	void onQueryFinish(int code, HashMap<String, String> artifacts);
}
