// Stand-in for the billing server and its connection, not rebuilt here: unpaid unless a test sets paid.
package mm.purchasesdk.j;

public class f {
	public static int connTimeout, readTimeout;
	public static boolean paid;

	public static void a(int conn, int read) {
		connTimeout = conn;
		readTimeout = read;
	}

	public static boolean isPaid(String payCode, String tradeId) {
		return paid;
	}
}
