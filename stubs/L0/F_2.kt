package L0

import K0.d_2

// Stand-in for Compose ui-graphics' Outline.Rectangle; reached under this name from
// app/ui/callbacks/MultiActionLambda.kt.
class F_2(@JvmField val a: d_2)
