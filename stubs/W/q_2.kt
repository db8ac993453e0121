package W

// Stand-in for a Compose animation internal: a colour's four components (a and the three of its
// space, in the order the colour converter reads them); reached under this name from
// app/ui/callbacks/MultiActionLambda.kt (case 22).
class q_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
