package app.scanner

/** Called with the value of the first barcode that the scanner read. */
typealias ScanResultCallback = (String) -> Unit
