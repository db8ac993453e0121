package app.gifting.cities

/** Produces, through [block], the owner of the city sheets' view model. */
class CityOwnerProducer(private val block: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = block()
}
