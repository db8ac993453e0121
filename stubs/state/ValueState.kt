// Stand-in for a Compose runtime snapshot state (MutableState, read and written through .value),
// reached under this name from the merged lambda app/ralbeZa/lambdas/MultiCaseLambda.kt.
package state

class ValueState(var value: Any?)
