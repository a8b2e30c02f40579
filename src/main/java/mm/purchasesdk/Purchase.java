/*
 * Singleton entry point that validates caller arguments for init, order and query, stores them
 * through static calls on c, and wraps the listener with both handlers in a b_2 callback. Each
 * request then asks e_2.a(context) for a result: nonzero is reported through the callback at once,
 * zero posts the callback as a what 0 message to the task thread's handler. The constructor starts
 * the task thread and a response HandlerThread, passes the response handler to the task thread,
 * and only then takes the task handler. Most entry points require the Context to be an Activity.
 */
package mm.purchasesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import mm.purchasesdk.f.b;
import mm.purchasesdk.f.d;
import mm.purchasesdk.j.c;
import mm.purchasesdk.j.f;
import mm.purchasesdk.ui.s;

public class Purchase {
	
	/*work thread*/
	Handler taskHandler;
	/**
	 * Built on the response thread's looper and given both to the task thread and to every b_2
	 * callback.
	 */
	Handler responseHandler;
	
	private f_2 taskThread = new f_2("purchase-task");
	
	private HandlerThread responseThread;
	
	/*object instance*/
	private static Purchase instance;
	
	public static final String TAG = Purchase.class.getSimpleName();
	/* constructor*/
	private Purchase()
	{
		/*start working thread*/
		taskThread.start();
		taskThread.a();
		/*start response thread*/
		responseThread = new HandlerThread("Response-thread");
		responseThread.start();
		// getLooper on a started HandlerThread waits until its looper exists, so the handler can
		// be built straight away.
		responseHandler = new c_2(this, responseThread.getLooper());
		
		taskThread.a(responseHandler);
		// Taken only after the response handler has been handed to the task thread.
		taskHandler = taskThread.b();
		
	}
	
	
	
	
	public static String getDescription(int resultCode){
		// Delegates to PurchaseCode; getReason below does the same for reasons.
		return PurchaseCode.getDescription(resultCode);
	}
	
	/**
	 * Created on first call; because the constructor starts both threads, they are started once
	 * per instance.
	 */
	public static Purchase getInstance()
	{
		if(null == instance)
			instance = new Purchase();
		
		return instance;
	}
	
	public static String getReason(int resultCode){
		return PurchaseCode.getReason(resultCode);
	}
	
	
	public void clearCache(Context context) throws Exception {

		if (null == context || (!(context instanceof Activity))) {

			throw new Exception(
							"Context Object is null or Context Object is not instance of Activity");
		}

		// Reached only with a non-null Activity.
		new b().b(context);
}
	public void enableCache(boolean enable) {
		c.a(enable);
}

	
	public String getSDKVersion(Context context) throws Exception {

		if (null == context || (!(context instanceof Activity))) {
			throw new Exception(
					"Context Object is null or Context Object is not instance of Activity");
		}

		String version = d.a(context);
		// A null version becomes "unknown"; the result is always trimmed.
		if (null == version) {
			version = "unknown";
		}

		return version.trim();
}
	public void init(Context context, final OnPurchaseListener listener)
			throws Exception {
		
		if (null == context || (!(context instanceof Activity))) {

			throw new Exception(
					"Context Object is null or Context Object is not instance of Activity");
		}

		if (null == listener) {
			throw new Exception("OnPurchaseListener Object is null");

		}
		
		// init passes 0, query 1 and order 2 to c.a; a false result rejects the call before any
		// state is stored.
		if (!c.a(0)) {

			throw new Exception("Another request is processing");
		}
		
		c.a(context);
		
		
		b_2 callback;
		Message message;
		int result;
		
		callback = new b_2(listener, taskHandler, responseHandler);
		
		result = e_2.a(context);
		
		// Only a zero result lets the request reach the task thread.
		if (result != 0) {
			/*
			 * the init check failed, report it to the listener
			 */
			callback.b(result);

		} else {
			// send message to background thread
			message = taskHandler.obtainMessage();
			message.what = 0;
			message.obj = callback;
			message.sendToTarget();
		}
	}
	
	public String order(Context context, String payCode, int orderCount,
			OnPurchaseListener listener) throws Exception {
		
		return this.order(context, payCode, orderCount, false, listener);
	}
	
	/**
	 * The other order overloads call this one, passing hasSendMSG false and, for the shortest one,
	 * a count of 1.
	 */
	public String order(Context context, String payCode, int orderCount,
			boolean hasSendMSG, OnPurchaseListener listener) throws Exception {
		
		if (null == context || (!(context instanceof Activity))) {

			throw new Exception(
					"Context Object is null or Context Object is not instance of Activity");
		}
		
		if (null == listener) {

			throw new Exception("OnPurchaseListener Object is null");
		}
		
		// A code of only spaces is rejected, since it is trimmed before the length check.
		if (null == payCode || payCode.trim().length() == 0) {
			throw new Exception("Paycode is null");
		}
		
		// Counts of 0 or below are rejected.
		if (orderCount <= 0) {
			throw new Exception("orderCout must be greater than 0 ");
		}
		
		if (!c.a(2)) {
			throw new Exception("Another request is processing");
		}
		
		c.a(context);
		c.a(payCode);
		c.b(orderCount);
		c.b(Boolean.valueOf(hasSendMSG));
		s.a().b();
		
		b_2 callbackMessage;
		
		callbackMessage = new b_2(listener, taskHandler, responseHandler);
		
		String orderID = null;
		
		int result = e_2.a(	context);
		
		if (result != 0) {
			
			callbackMessage.b(result, null);
			
		} else {
			// An order ID is produced only on the success path; when e_2.a returns nonzero, null
			// is returned.
			orderID = c.r();

			c.f(orderID);
			
			Message message = taskHandler.obtainMessage();
			
			message.what = 0;
			message.obj = callbackMessage;
			
			message.sendToTarget();
		}
		
		return orderID;

	}
	
	public String order(Context context, String payCode,
			OnPurchaseListener listener) throws Exception {
		
		return this.order(context, payCode, 1, false, listener);
	}


public void query(Context context, String payCode, String feetype,
		OnPurchaseListener listener) {
	// Everything is wrapped so that checked exceptions are rethrown unchanged without a throws
	// clause on query.
	try {
		if (null == context || (!(context instanceof Activity))) {

			throw new Exception(
							"Context Object is null or Constext Objext is not instanse of Activity");
		}

		if (null == listener) {

			throw new Exception("OnPurchaseListener Object is null!");
		}

		if (null == payCode || payCode.trim().length() == 0) {

			throw new Exception("Error! Paycode is null!");
		}
		
		if (!c.a(1)) {

			throw new Exception("Another request is processing");
		}
		
		c.a(context);
		c.a(payCode);

		// A blank or null feetype stores an empty string and false; otherwise the untrimmed value
		// and true are stored.
		if (null != feetype && feetype.trim().length() != 0) {

			c.f(feetype);
			c.a(Boolean.valueOf(true));
		} else {
			c.f("");
			c.a(Boolean.valueOf(false));
		}

		
		b_2 callback;
		Message message;
		int result;
		
		callback = new b_2(listener, taskHandler, responseHandler);
		
		result = e_2.a(context);
		
		if (result != 0) {

			callback.a(result, null);
		} else {

			message = taskHandler.obtainMessage();
			message.what = 0;
			message.obj = callback;

			message.sendToTarget();
		}
	} catch (Throwable t) {
		// rethrow checked exceptions without declaring them
		throw Purchase.<RuntimeException>throwUnchecked(t);
	}
}
/*
 * 查询订单接口抽取
 */
public void query(final Context context, final String payCode,
			final OnPurchaseListener listener) {
	// Queries with an empty feetype, so the false branch above is taken.
	this.query(context, payCode, "", listener);
}	
public void setAppInfo(String appID, String appKey) throws Exception {

		// Both values must be non-null and non-blank; they are stored trimmed, so " id " becomes
		// "id".
		if (null == appID || null == appKey || appID.trim().length() == 0
				|| appKey.trim().length() == 0) {

			throw new Exception("invalid app parameter, pls check it");
		}
		mm.purchasesdk.j.d.a();
		
		c.a(appID.trim(), appKey.trim());
	}

	public void setTimeout(int connTimeout, int readTimeout) {

		// The values are passed on unchecked.
		f.a(connTimeout, readTimeout);
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException throwUnchecked(Throwable t) throws T {
		// The cast is erased, so the original Throwable is thrown; T is inferred as
		// RuntimeException at the call site, so the compiler requires no declaration, and the
		// method never returns normally.
		throw (T) t;
	}
	
}
