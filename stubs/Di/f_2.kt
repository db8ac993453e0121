// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, the default case): the target a wrapper is built for;
// no member of it is read there.
package Di

class f_2
