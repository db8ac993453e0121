package Ba

// Stand-in for an in-app messaging SDK's campaign payload (shrunk name Ba.j_2): [a] is the
// campaign id.
class j_2(@JvmField val a: Any?)
