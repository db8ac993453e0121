package xb

// Stand-in for an in-app messaging SDK's trigger-evaluator campaign path manager (shrunk name
// xb.s_2); the merged lambdas only pass it along.
class s_2
