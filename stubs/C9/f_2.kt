package C9

// Stand-in for an analytics SDK's remote log configuration (shrunk name C9.f_2); the merged
// lambdas only print it in log text.
class f_2
