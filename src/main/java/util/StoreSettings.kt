package util

/** The store settings that the currency sheet may be handed by its opener. */
class StoreSettings
