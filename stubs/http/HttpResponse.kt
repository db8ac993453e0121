// Stand-in for Retrofit's Response as the executor callback call hands it on (untyped); reached from
// app/checkout/purchase/MultiTaskRunnable.kt.
package http

class HttpResponse(val response: retrofit2.Response<*>)
