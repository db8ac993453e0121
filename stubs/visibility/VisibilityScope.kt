// Stand-in for Compose animation's AnimatedVisibilityScope (compose-animation is not on the class path);
// reached under this name from app/checkout/purchase/DispatchLambda.kt. No member is called there.
package visibility

/** The scope that the content of an animated (entering or leaving) destination runs in. */
interface VisibilityScope
