package mm.purchasesdk.f;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** The purchase cache: paid orders' pay codes by trade ID. */
public class b {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("purchase_cache", Context.MODE_PRIVATE);
	}

	public void b(Context context) {
		prefs(context).edit().clear().commit();
	}

	public void put(Context context, String payCode, String tradeId) {
		prefs(context).edit().putString(tradeId, payCode).commit();
	}

	/** The trade ID of a paid payCode order, matching tradeId unless null. */
	public String find(Context context, String payCode, String tradeId) {
		for (Map.Entry<String, ?> order : prefs(context).getAll().entrySet())
			if (payCode.equals(order.getValue()) && (tradeId == null || tradeId.equals(order.getKey())))
				return order.getKey();
		return null;
	}
}
