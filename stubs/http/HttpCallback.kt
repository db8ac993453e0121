// Stand-in for Retrofit's Callback as the executor callback call uses it (untyped); reached from
// app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package http

interface HttpCallback {
    fun onResponse(call: CallbackCall, response: HttpResponse)

    fun onFailure(call: CallbackCall, t: Throwable)
}
