package mm.purchasesdk.j;

/** Whether init has succeeded for the app info that is set. */
public class d {
	public static volatile boolean inited;

	public static void a() {
		inited = false;
	}
}
