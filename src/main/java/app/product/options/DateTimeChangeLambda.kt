/*
 * Writes one part of a date-time into a DateTimeInputContainer and reports both parts to its
 * onSetTime.
 */
package app.product.options

import com.elmerio.features.store.productOptions.sections.DateTimeInputContainer

class DateTimeChangeLambda(val container:DateTimeInputContainer,val actionType: Int) : (String) -> Unit{

    // 0 updates the date part, any other type the time part
    override fun invoke(value: String) {
        when(actionType){
            0->{
                container.date=value
                // Both parts are sent joined by one space, so a date D and a time T give "D T".
                container.onSetTime?.invoke(container.date+" "+container.time)
            }
            else->{
                container.time=value
                container.onSetTime?.invoke(container.date+" "+container.time)
            }
        }
    }
}
