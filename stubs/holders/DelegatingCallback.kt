// Stand-in for the callback of Retrofit's ExecutorCallbackCall (it holds the call it reports for);
// reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package holders

class DelegatingCallback(val call: Any?)
