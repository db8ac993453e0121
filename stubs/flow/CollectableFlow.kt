// Stand-in for kotlinx.coroutines' flows combined by combine(); reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package flow

typealias CollectableFlow = kotlinx.coroutines.flow.Flow<*>
