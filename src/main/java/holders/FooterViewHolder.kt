package holders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FooterViewBinding
import com.elmerio.models.LanguageWords

/** The footer row of the settings list, the signed-in customer's logout; the words are those of the time the holder was made. */
class FooterViewHolder(val binding: FooterViewBinding, val languageWords: LanguageWords) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.tvLogout.text = languageWords.common.elements["logout"]
    }
}
