package inapp

// Stand-in for the in-app SDK's API manager (an internal class); app.callbacks.DispatchLambda only
// takes it as a constructor argument and calls no member of it.
class InAppApiManager
