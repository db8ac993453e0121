package I0

// Stand-in for Compose ui's DrawResult (what a cache draw scope returns); reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
interface f_2
