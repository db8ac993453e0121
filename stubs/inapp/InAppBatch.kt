// Stand-in for a marketing SDK's in-app sync batch (the SDK is not served on Maven Central),
// reached under this name from the merged class app/gifting/cities/DispatchLambda.kt, which logs
// its id. Members called there only.
package inapp

class InAppBatch(val batchId: String)
