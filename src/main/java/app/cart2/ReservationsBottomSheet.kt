package app.cart2

import android.content.Context
import app.databinding.CellSelectedOrderOptionBinding as SelectedOrderOptionBinding
import app.store.viewholders.BaseCustomView
import com.elmerio.models.LanguageWords
import app.util.ApplicationComponent

class ReservationsBottomSheet (context: Context, attrs: Int) : BaseCustomView(context, attrs) {
    lateinit var binding: SelectedOrderOptionBinding
    lateinit var languageWords: LanguageWords
    // Its words come from the application's component, as a Hilt view's injected field does.
    init { languageWords = (generatedComponent() as ApplicationComponent).getLanguageWords() }
    /**
     * Null until a caller assigns it, so it must be checked before invoking with the option list.
     */
    internal var onShowReservationsClick: ((orderOptionList: ArrayList<String>) -> Unit)? = null
}
