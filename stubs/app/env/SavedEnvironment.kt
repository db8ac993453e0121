// Stand-in for MoEngage core's saved environment (not served on Maven Central), which the merged
// lambda app/lambda2/MultiLambda.kt (kind 19) only prints.
package app.env

class SavedEnvironment
