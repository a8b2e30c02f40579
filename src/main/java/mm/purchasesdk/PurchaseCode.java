/*
 * Maps purchase result codes to a description and a reason string by each code's offset from
 * INIT_OK.
 */
package mm.purchasesdk;

public class PurchaseCode {
	/**
	 * The codes run consecutively from 100, so each one indexes its own TEXTS row. A new code
	 * needs a row in the same place.
	 */
	public static final int INIT_OK = 100, ORDER_OK = 101, ORDER_NOT_PAID = 102, QUERY_OK = 103,
			NO_RECORD = 104, APPINFO_NOT_SET = 105, INIT_NOT_DONE = 106;

	/** Description and reason, from INIT_OK on. */
	private static final String[][] TEXTS = {
			{ "Init ok", "The SDK is initialised" },
			{ "Order ok", "The order is paid" },
			{ "Order not paid", "No payment was made" },
			{ "Query ok", "A paid order was found" },
			{ "No record", "No paid order matches" },
			{ "App info not set", "setAppInfo must be called first" },
			{ "Init not done", "init must finish first" } };

	public static String getDescription(int code) {
		return text(code, 0);
	}

	public static String getReason(int code) {
		return text(code, 1);
	}

	private static String text(int code, int which) {
		// ORDER_NOT_PAID 102 gives index 2, which is "Order not paid". Code 7 gives -93, which
		// falls through to "Unknown code 7".
		int index = code - INIT_OK;
		return index >= 0 && index < TEXTS.length ? TEXTS[index][which] : "Unknown code " + code;
	}
}
