package xa

// Stand-in for an in-app messaging SDK's close-button builder (shrunk name xa.e_2): [f] is its
// log tag.
class e_2(@JvmField val f: String)
