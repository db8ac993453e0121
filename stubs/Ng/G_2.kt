package Ng

// Stand-in for an in-app messaging SDK's web view client (shrunk name Ng.G_2): [c] is its log
// tag, [b] the campaign payload it shows.
class G_2(@JvmField val c: Any?, @JvmField val b: Any?)
