package mm.purchasesdk;

import android.content.Context;

import mm.purchasesdk.j.c;
import mm.purchasesdk.j.d;

/** 0 when the request may run, else the code to report. */
class e_2 {
	static int a(Context context) {
		if (c.appId == null)
			return PurchaseCode.APPINFO_NOT_SET;
		if (c.type != c.INIT && !d.inited)
			return PurchaseCode.INIT_NOT_DONE;
		return 0;
	}
}
