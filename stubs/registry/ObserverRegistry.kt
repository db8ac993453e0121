// Stand-in for a Compose observer list that an effect adds to and removes from, reached under this
// name from app/ralbeZa/lambdas/MultiCaseLambda.kt (case 28).
package registry

class ObserverRegistry {
    val observers: MutableList<Any?> = ArrayList()
}
