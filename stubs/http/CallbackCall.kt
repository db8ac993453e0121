// Stand-in for Retrofit's ExecutorCallbackCall (package-private in Retrofit: the call that hands its
// callbacks to an executor, over the call it delegates to); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package http

class CallbackCall(val delegate: retrofit2.Call<*>)
