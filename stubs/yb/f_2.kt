package yb

// Stand-in for an in-app messaging SDK's trigger point (shrunk name yb.f_2); the merged lambdas
// only print it in log text.
class f_2
