/*
 * Turns a list of StoreAbout entries into RecyclerView rows. Each row is a ContactCell that holds
 * its own inflated layout and is filled by setData during binding. Tapping a row sends that
 * entry's url to itemListener. Callers fill storeAbouts directly, and the adapter reads it again
 * at both bind time and click time.
 */
package app.contact

import adapters.EmptyViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lambdas2.MultiActionLambda
import app.util.LayoutSize
import app.util.ViewUtils
import com.elmerio.R
import com.elmerio.models.StoreAbout

class ContactAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter does not observe this list, so whoever changes it must also notify the adapter.
     */
    val storeAbouts = arrayListOf<StoreAbout>()
    var itemListener: MultiActionLambda? = null


    override fun getItemId(position: Int): Long {
        // Uses the hash of the entry's id as the row id. Entries with a null id all get 0, so they
        // share one id.
        return storeAbouts[position].id?.hashCode()?.toLong() ?: 0
    }

    override fun getItemCount(): Int {
        return storeAbouts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ContactCell).apply {
            val settingAbout = storeAbouts[position]

            setData(settingAbout)

            // Looks up storeAbouts at click time using the bound position, so the cell must be
            // rebound whenever the list changes. The listener opens the link's address.
            setOnClickListener {
                itemListener?.invoke(storeAbouts[position].url)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return ContactCell(context).run {

            // Inflates the layout into the cell itself, so the cell is the root and setData's
            // findViewById can reach the widget inside it.
            View.inflate(context, R.layout._cell_menutheme_settingabout, this)

            layoutParams = ViewUtils.layoutParameter(LayoutSize.FILL, LayoutSize.WRAP)

            // This return leaves onCreateViewHolder from inside run, wrapping the configured cell
            // in an EmptyViewHolder.
            return EmptyViewHolder(this)
        }
    }
}
