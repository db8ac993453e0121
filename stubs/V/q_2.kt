package V

// Stand-in for a Compose animation internal that keeps a size state per target; reached under this
// name from app/ui/callbacks/MultiActionLambda.kt (case 21). Members used there only.
class q_2 {
    /** Size state (a Compose State holding a u1.k_2) per target. */
    @JvmField val e: MutableMap<Any?, Any?> = HashMap()
}
