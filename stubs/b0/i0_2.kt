// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 11): the scope a text slot is composed in; no
// member of it is read there.
package b0

class i0_2
