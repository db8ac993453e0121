/*
 * Shows installment offers in a RecyclerView, each row an image with a text label. setData
 * replaces the items together with the language words, payment names and currency symbol, then
 * redraws every row; onBindViewHolder reads those same fields to pick a payment image and to build
 * the label through formatInstallment. A tap on a row passes its item, which may be null, to the
 * placeholder callback.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.LanguageWords
import com.elmerio.models.SettingsModel.Store.Settings.Installment
import app.databinding.ImageTextBinding
import app.util.loadSvgOrImage
import java.math.BigDecimal
import java.math.RoundingMode

class InstallmentsAdapter : RecyclerView.Adapter<DetailViewHolder>() {

    val items = ArrayList<Installment?>()
    var languageWords = LanguageWords()
    var paymentNames : ArrayList<String>? = null
    var currencySymbol : String = ""
    var placeholder: ((Installment?) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids equal positions, so an id belongs to a slot rather than to a particular installment.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            with(holder.adapter) {
                root.setOnClickListener { placeholder?.invoke(item) }
                // Label and image are cleared first because holders are reused; a null item or a
                // null name leaves the row blank.
                label.text = ""
                imageView.setImageDrawable(null)
                item?.let { data ->
                    val installmentName = data.name
                    installmentName?.let {
                        paymentNames?.let { names ->
                            val payment = names.firstOrNull { it.contains(installmentName) }
                            if (payment != null) {
                                imageView.loadSvgOrImage(
                                    String.format("https://cdn.store.example/images/payment/%s_mini.png", payment)
                                )
                            }
                        }
                        // Two specific installment names get their own word keys; every other name
                        // uses the generic key.
                        val installmentText = when (installmentName) {
                            "madfu" ->
                                formatInstallment(data, "installments_madfu")
                            "emkan" ->
                                formatInstallment(data, "installments_emkan")
                            else ->
                                formatInstallment(data, "installments")
                        }

                        label.text = installmentText.orEmpty()
                    }
                }
            }
        }
    }

    /**
     * Returns null only when neither key has a word, and the caller then shows an empty label.
     */
    fun formatInstallment(data: Installment, key: String) : String? {
        // falls back to the generic "installments" text when the key has no word
        val format = languageWords.pages.products[key] as String?
            ?: languageWords.pages.products["installments"] as String?
            ?: return null
        val amount = data.amount?.let {
            // Rounds half-up to two places, e.g. 10.5 becomes "10.50"; a null amount gives an
            // empty string, leaving just the space and symbol.
            BigDecimal(it.toDouble()).setScale(2, RoundingMode.HALF_UP).toString()
        }.orEmpty()
        // With format ":installments x :amount", installments "4", amount 10.5 and symbol "$", the
        // result is "4 x 10.50 $".
        return format
            .replace(":installments", data.installments.orEmpty())
            .replace(":amount", "$amount $currencySymbol")
            .replace(":payment", data.name.orEmpty())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val view = ImageTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DetailViewHolder(
            adapter = this,
            binding = view
        )
    }

    fun setData(
        list: ArrayList<Installment?>,
        languageWords: LanguageWords,
        paymentNames: ArrayList<String>?,
        currencySymbol: String
    ) {
        // The adapter keeps its own list, so later changes to the caller's list do not reach it;
        // every row is redrawn because no diff is computed.
        items.clear()
        items.addAll(list)
        this.languageWords = languageWords
        this.paymentNames = paymentNames
        this.currencySymbol = currencySymbol
        notifyDataSetChanged()
    }
}
