// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, the default case): the owner a wrapper is built for; no
// member of it is read there.
package xi

class i
