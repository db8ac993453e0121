// Stand-in for a Compose foundation internal that the shrinker renamed (a flow layout's measure
// result: [f] holds the measure results of its lines, a v0.f_2); only what
// app.productoptions.listeners.ProductDetailsLambda (case 2) reads.
package K2

class i(val f: Any?)
