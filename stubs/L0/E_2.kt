package L0

// Stand-in for Compose ui-graphics' Outline.Generic (an outline that is a path); reached under this
// name from app/ui/callbacks/MultiActionLambda.kt.
class E_2(@JvmField val a: h_2)
