
    // Members that join PaymentSheetFragment (left out) for app/binding/RemoteSource.kt: the all-in
    // compile puts them in before the class's last brace.

    /**
     * Sends how the sheet ended up to the store host that showed it (RalbeZaFragment listens on its
     * child fragment manager for "action"), before the sheet is dismissed.
     */
    fun setResult(result: app.ralbeZa.lambdas.SheetResult) {
        parentFragmentManager.setFragmentResult("action", androidx.core.os.bundleOf("action" to result))
    }
