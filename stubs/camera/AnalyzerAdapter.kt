// Stand-in for the analyzer CameraX's ImageAnalysis subscribes (the user's analyzer under a kind);
// reached from app/checkout/purchase/MultiTaskRunnable.kt. Members called there only.
package camera

class AnalyzerAdapter(val analyzer: Any?, val kind: Int)
