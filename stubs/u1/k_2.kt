package u1

// Stand-in for Compose ui-unit's IntSize (width and height ints packed in a Long, width high);
// reached under this name from app/ui/callbacks/MultiActionLambda.kt, app/lambda/SwitchLambda.kt and
// app/productdetails/StoreLambdaDispatcher.kt.
class k_2(@JvmField val a: Long)
