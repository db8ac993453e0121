// Stand-in for MoEngage in-app's view engine; reached under this name from app/lambdas3/SwitchLambda.kt. Members called
// there only.
package viewengine

open class BaseViewEngine
