// Stand-in for an SDK's handler (not served on Maven Central); the merged lambda
// app/lambda2/MultiLambda.kt takes it in a constructor (kind 20) and keeps nothing of it.
package app.handler

class Handler2
