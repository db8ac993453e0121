package app.nortavan

/**
 * Shows in-app campaigns. Its tag starts the log lines that its tasks write.
 */
class NortaVanDisplayer(val tag: String)
