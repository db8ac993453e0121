// Stand-in for a shrunk listener holder of ML Kit's barcode scanning task: e is the callback it
// carries; reached under this name from app/checkout/purchase/PaymentSheetActionLambda.kt (case 25).
// Members called there only.
package sa

class i(@JvmField val e: Any?)
