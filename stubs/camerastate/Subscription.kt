// Stand-in for the Firebase components runtime's lazy component that a dependency entry is resolved
// into; reached under this name from app/checkout/purchase/MultiTaskRunnable.kt. No member is called there.
package camerastate

class Subscription
