// Stand-in for the owner of a merged task whose extra value comes before its payload; reached from
// app/checkout/purchase/MultiTaskRunnable.kt. No member is called there.
package owners

interface TaskOwner
