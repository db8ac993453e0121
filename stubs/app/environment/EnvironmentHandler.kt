// Stand-in for MoEngage core's EnvironmentHandler (not served on Maven Central); the merged lambda
// app/lambda2/MultiLambda.kt takes it in a constructor and keeps nothing of it.
package app.environment

class EnvironmentHandler
