// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 10): the selection manager a magnifier modifier is
// built for; no member of it is read there.
package k0

class K_2
