// Stand-in for the Intercom SDK's DatePickerQuestionKt (see io/intercom/android/sdk/Intercom.kt):
// the time picker's confirm click under its shrunk name hands the answer on.
package io.intercom.android.sdk.survey.ui.questiontype

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import io.intercom.android.sdk.survey.ui.models.Answer

object DatePickerQuestionKt {
    @JvmStatic
    fun b(picker: MaterialTimePicker, answer: Answer, onAnswer: Function1<Any?, Unit>, view: View) {
        onAnswer(answer)
    }
}
