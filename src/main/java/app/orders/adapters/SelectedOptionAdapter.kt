/*
 * Shows the chosen options of an order product as "name :" rows. Each bind picks one form for the
 * value: a colour swatch, a file name with a browse link, a map value with an icon, or text with
 * recognised dates reformatted. Rows are recycled, so every bind resets the icon and the link's
 * visibility before its branch sets them. The value and link taps go through
 * SelectedOptionClickListener, and clickListener and optionListener are assigned at each bind.
 */
package app.orders.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elmerio.R
import app.databinding.CellOrderOptionSelectedBinding as OptionItemBinding
import app.orders.ui.ItemActionCallback
import app.orders.ui.SelectedOptionClickListener
import app.orders.ui.OrderOptionViewHolder as SelectedOptionViewHolder
import app.util.formatDate
import app.util.formatDateTime
import app.util.formatTime
import app.util.getColor
import app.util.isValidDate

import com.elmerio.models.LanguageWords
import com.elmerio.models.SelectedOption
import com.elmerio.views.widgets.ElmerioTextWithIconView

import java.io.File

/**
 * A colour resource id, resolved through getColor to give the normal value colour.
 */
private const val textColor = R.color.elmerioMainTextColor

class SelectedOptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: ArrayList<SelectedOption> = arrayListOf()
    var languageWords: LanguageWords = LanguageWords()
    /**
     * Both listeners are read at bind time, so a later change reaches a row only when it is bound
     * again.
     */
    var optionListener: ((Any?, String?) -> Unit)? = null
    var clickListener: ItemActionCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            OptionItemBinding.inflate(LayoutInflater.from(parent.context))
        return SelectedOptionViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as SelectedOptionViewHolder) {
            val item = items[position]

            with(languageWords) {

                // The option name is followed by " :", so "Size" shows as "Size :".
                binding.tvOptionName.text = "${item.optionName} :"

                binding.tvValueName.apply {
                    ElmerioTextWithIconView.setTitleEllipsize(this)
                    // Cleared on every bind because only the map branch sets an icon, and a
                    // recycled view keeps its last one.
                    icon = ""
                    setOnClickListener(
                        SelectedOptionClickListener(
                            item,
                            holder
                        )
                    )
                }

                binding.tvDownloadFile.setOnClickListener(
                    SelectedOptionClickListener(
                        holder,
                        item
                    )
                )

                // Hidden by default; only the file branch shows the link again.
                binding.tvDownloadFile.visibility = View.GONE

                when {
                    // A colour option shows only the swatch, and out-of-stock colouring does not
                    // apply to it.
                    item.isColor || item.isRadioColor -> {
                        binding.ivColor.visibility = View.VISIBLE
                        binding.tvValueName.visibility = View.GONE
                        // valueName is a hex colour, with or without its "#" ("FF0000" or
                        // "#FF0000"). When it is null, the swatch background is not set.
                        item.valueName?.let {
                            binding.ivColor.setBackgroundColor(Color.parseColor(if (it.startsWith("#")) it else "#$it"))
                        }
                    }
                    item.isFile -> {
                        binding.ivColor.visibility = View.GONE

                        with(binding.tvDownloadFile) {
                            visibility = View.VISIBLE
                            // The link's title is the "browse" word from mobileApp.strings.
                            title = mobileApp.strings.get("browse") as String?
                        }

                        binding.tvValueName.apply {
                            visibility = View.VISIBLE
                            // The name is the last path part: a value whose text is
                            // "[uploads/a.pdf]" loses its brackets and shows "a.pdf".
                            title = File(
                                item.valueName ?: item.value.toString().removePrefix("[").removeSuffix("]")
                            ).name
                            titleColor = getColor(
                                if (item.isOutOfStock) R.color.elmerioErrorTextColor
                                else textColor
                            )
                        }
                    }
                    item.isMap -> {
                        binding.ivColor.visibility = View.GONE

                        binding.tvValueName.apply {
                            visibility = View.VISIBLE
                            title = item.valueName ?: item.value.toString()
                            icon = "\ued3b"
                            iconColor = getColor(
                                if (item.isOutOfStock) R.color.elmerioErrorTextColor
                                else textColor
                            )
                            titleColor = getColor(
                                if (item.isOutOfStock) R.color.elmerioErrorTextColor
                                else textColor
                            )
                        }
                    }
                    else -> {
                        binding.ivColor.visibility = View.GONE
                        with(binding.tvValueName) {
                            visibility = View.VISIBLE
                            var text = item.valueName ?: item.value.toString()
                            // Patterns are tried in order: date with time, then date, then time.
                            // Text that matches none is shown as it is.
                            if (text.isValidDate("yyyy-MM-dd hh:mm aa"))
                                text = text.formatDateTime()
                            else if (text.isValidDate("yyyy-MM-dd"))
                                text = text.formatDate()
                            else if (text.isValidDate("hh:mm aa"))
                                text = text.formatTime()
                            title = text
                            // Out-of-stock values use the error colour here, as in the file and
                            // map branches.
                            titleColor =
                                getColor(if (item.isOutOfStock) R.color.elmerioErrorTextColor else textColor)
                        }
                    }
                }

                onValueClick = clickListener
                onMapClick = optionListener

            }

        }

    }
}
