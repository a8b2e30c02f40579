// Stand-in for the billing order screen, not rebuilt here: it shows nothing.
package mm.purchasesdk.ui;

public class s {
	private static final s instance = new s();

	public static s a() {
		return instance;
	}

	public void b() {
	}
}
