/*
 * Reports a fixed SDK version string and does not read the context.
 */
package mm.purchasesdk.f;

import android.content.Context;

public class d {
	public static String a(Context context) {
		return "1.0.0";
	}
}
