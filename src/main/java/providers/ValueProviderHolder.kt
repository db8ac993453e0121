package providers

/** Holds the provider that values are looked up in (an IndexedValueProvider, looked up by index). */
class ValueProviderHolder(val provider: Any)
