// Stand-in for a marketing SDK's feature status (the SDK is not served on Maven Central), reached
// under this name from the merged class app/gifting/cities/DispatchLambda.kt, which only prints it
// in a log line.
package compliance

class FileUploadViewHolder
