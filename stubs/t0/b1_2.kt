package t0

// Compose runtime's State, reached under this name from app/ui/callbacks/MultiActionLambda.kt and
// app/productdetails/StoreLambdaDispatcher.kt.
typealias b1_2 = androidx.compose.runtime.State<Any?>
