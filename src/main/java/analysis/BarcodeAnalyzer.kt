package analysis

import barcode.ScanResultHandler

/**
 * The analyser of the scanner's camera frames; each code read from a frame goes to [onResult].
 */
class BarcodeAnalyzer(val onResult: ScanResultHandler)
