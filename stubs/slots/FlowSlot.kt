// Stand-in for a slot of kotlinx.coroutines' combine() (the latest value of one flow); reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package slots

class FlowSlot(val value: Any?)
