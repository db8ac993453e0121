// Stand-in for a Compose material icon value that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt, which only stores it.
package l0

class s2_2
