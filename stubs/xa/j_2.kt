package xa

// Stand-in for an in-app messaging SDK's video view builder (shrunk name xa.j_2): [g] is its log
// tag.
class j_2(@JvmField val g: String)
