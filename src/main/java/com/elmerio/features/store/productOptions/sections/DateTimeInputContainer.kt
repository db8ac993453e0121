/*
 * Hosts an inflated date-and-time layout as this LinearLayout's only child and keeps one combined
 * value in step with its two inputs. A date reported by the date input passes through the date
 * setter, which splits it and writes both parts back into the inputs, while the time input only
 * updates the time part.
 */
package com.elmerio.features.store.productOptions.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.DateTimeInputBinding
import app.util.LayoutSize
import app.util.ViewUtils

class DateTimeInputContainer constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    val binding: DateTimeInputBinding

    init {
        binding =
            DateTimeInputBinding.inflate(LayoutInflater.from(context), null, false)
        layoutParams =
            ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        addView(binding.root)


        // These lambdas run only when the inputs fire, which is after the property initializers
        // below have run; an assignment made directly in this block would be overwritten by them.
        binding.dateInput.onSetDate = {
            date = it
        }
        binding.timeInput.onSetTime = {
            time = it
        }
    }

    internal var onSetTime: ((String) -> Unit)? = null
    var time: String = ""

    // The backing field holds only the date part; the getter appends the time.
    internal var date: String = ""
        get() {
            return "$field $time"
        }
        set(value) {
            // limit = 2 keeps any later spaces in the time part: "x y z" gives date "x" and time
            // "y z", and a value with no space changes nothing.
            val values = value.split(" ", limit = 2)
            if (values.size > 1) {
                field = values[0]
                time = values[1]
                binding.dateInput.setText(field)
                binding.timeInput.setText(time)
            }
        }

}
