// Stand-in for a Compose background value that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt, which only stores it.
package Ai

class q_2
