// Stand-in for a Compose style value that the shrinker renamed; reached under this name from
// lambdas/PropertyBlockInitializer.kt, which only stores it.
package X

class z_2
