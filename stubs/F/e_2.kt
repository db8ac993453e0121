package F

import java.util.concurrent.atomic.AtomicReference

// Stand-in for the runnable that paging posts to hand the latest load state to its listeners; reached
// under this name from app/ui/callbacks/MultiActionLambda.kt (case 3). Members used there only.
abstract class e_2 : Runnable {
    /** The state waiting to be handed over. */
    @JvmField val e: AtomicReference<Any?> = AtomicReference(null)
}
