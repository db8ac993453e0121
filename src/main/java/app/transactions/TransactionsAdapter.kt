package app.transactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CellWalletTransactionBinding
import com.elmerio.models.Wallet

/**
 * The wallet's transactions, one row each (cell_wallet_transaction): the kind or order number,
 * the amount and the date. A tap hands the transaction to [transactionClickHandler].
 */
class TransactionsAdapter : RecyclerView.Adapter<TransactionsAdapter.TransactionViewHolder>() {

    /** Callers change the list directly and then notify. */
    val items = ArrayList<Wallet.WalletTransactionData>()

    var transactionClickHandler: ((Wallet.WalletTransactionData) -> Unit)? = null

    class TransactionViewHolder(val binding: CellWalletTransactionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(CellWalletTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        val transaction = items[position]
        holder.binding.titleText.text = transaction.orderNumber ?: transaction.transactionType?.name ?: ""
        holder.binding.amountText.text = transaction.amount ?: ""
        holder.binding.dateText.text = transaction.createdAt ?: ""
        holder.itemView.setOnClickListener { transactionClickHandler?.invoke(transaction) }
    }
}
