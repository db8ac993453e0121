// Stand-in for a Compose library internal that the shrinker renamed (reached only by the merged
// app.productdetails.StoreLambdaDispatcher, case 4): the state handed on to the placement; no
// member of it is read there.
package V

class A_2
