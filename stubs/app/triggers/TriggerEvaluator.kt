// Stand-in for MoEngage push's RedirectionHandler (named in a log line only); reached under this name from app/lambdas/SwitchLambda.kt. Members called
// there only.
package app.triggers

class TriggerEvaluator
