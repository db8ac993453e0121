package N0

// Stand-in for Compose ui-graphics' DrawStyle (fill or stroke); reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
open class f_2
