// Stand-in for Compose foundation's ScrollState (compose-foundation is not on the class path); reached
// under this name from app/productdetails/ProductDetailsComposable.kt, which only passes it on.
package X

class H0_2
