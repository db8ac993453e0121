// Stand-in for a holder that Firebase's deferred providers fill; reached under this name from app/callbacks2/DispatchCallback.kt. Members called
// there only.
package campaigns

class ProviderHolder {
    var value: Any? = null
}
