package app.gifting.cities

/** Produces, through [block], the store owner of the city sheets' view model. */
class CityStoreOwnerProducer(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
