// Stand-in for an SDK's action kind enum (not served on Maven Central); the merged lambda
// app/lambda2/MultiLambda.kt (kind 20) branches on its ordinal, refusing the first two.
package app.session

enum class ActionKind {
    FIRST,
    SECOND,
    OTHER,
}
