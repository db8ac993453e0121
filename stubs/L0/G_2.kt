package L0

import K0.e_2

// Stand-in for Compose ui-graphics' Outline.Rounded (an outline that is a rounded rectangle); reached
// under this name from app/ui/callbacks/MultiActionLambda.kt.
class G_2(@JvmField val a: e_2)
