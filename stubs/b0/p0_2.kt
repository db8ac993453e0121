// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 7): a state that a modifier element is remembered
// for; no member of it is read there.
package b0

class p0_2
