/*
 * Paging adapter that turns each loaded Notification into a notification cell. onBindViewHolder
 * tints the icon with the notification's color, picks an icon font and glyph from hexIcon, and
 * fills the title and subtitle by notification type using words looked up by key in languageWords.
 * It also sets a click on the cell that passes the bound notification to
 * onNotificationClickListener. NotificationDiffCallback decides which rows are the same item and
 * which must be rebound.
 */
package app.notifications

import androidx.paging.PagingDataAdapter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CellNotificationBinding as NotificationItemBinding
import app.notificationholder.NotificationViewHolder
import app.notificationscreen.NotificationClickListener
import app.util.DimensionUnit
import app.util.DrawableFactory
import app.util.ElmerioUtils
import app.util.ViewUtils
import com.elmerio.models.LanguageWords
import com.elmerio.models.Notification

class NotificationAdapter(private val languageWords: LanguageWords) :
    PagingDataAdapter<Notification, NotificationViewHolder>(NotificationDiffCallback) {

    /**
     * Read when a click happens, so it may be set after rows are bound; while it is null, clicks
     * do nothing.
     */
    var onNotificationClickListener: NotificationClickListener? = null

    /** Set by the screen: resolves an icon name to its drawable resource (0 when none). */
    var iconHelper: ((String) -> Int)? = null

    /**
     * Each holder gets a newly inflated cell binding that is not attached to parent; the
     * RecyclerView attaches it later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NotificationViewHolder(
        NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Requires a loaded item at this position; a null item throws at the !! check.
        getItem(position)!!.let { notification ->
            with(holder.binding) {
                icon.setTextColor(ViewUtils.parseColor(notification.color))
                // The background uses the same parsed color at alpha factor 0.1, so the glyph
                // shows the full color over a faint tint of it.
                icon.background = DrawableFactory.roundedRectangle(
                    0,
                    0,
                    ViewUtils.toPixels(180f, DimensionUnit.DP),
                    ElmerioUtils.withAlphaFactor(0.1f, ViewUtils.parseColor(notification.color))
                )
                // When agoTime is null, timeText is cleared by this bind.
                timeText.text = notification.agoTime

                // When hexIcon is null, the icon's text is cleared by this bind.
                if (notification.hexIcon == null) icon.text = null
                // hexIcon is converted with toInt and used as a Unicode code point; each branch
                // sets both the typeface and the text, so a recycled cell never keeps the previous
                // row's font.
                notification.hexIcon?.let {
                    val iconValue = it.toInt()
                    // positive values are icomoon glyphs, anything else falls back to the default elmerio icon
                    if (iconValue > 0) {
                        icon.typeface = Typeface.create(
                            Typeface.createFromAsset(
                                root.context.assets,
                                "fonts/icomoon.ttf"
                            ), Typeface.NORMAL
                        )
                        icon.text = ElmerioUtils.codePointToString(iconValue)
                    } else {
                        icon.typeface = Typeface.create(
                            Typeface.createFromAsset(
                                root.context.assets,
                                "fonts/sallaicons.ttf"
                            ), Typeface.NORMAL
                        )
                        // Zero and negative values both show this same fixed code point from
                        // sallaicons.ttf.
                        icon.text = ElmerioUtils.codePointToString(60352)

                    }

                }
                // Rating rows hide the subtitle and never write its text; every other type shows
                // it.
                tvSubTitle.visibility =
                    if (notification.type.name == Notification.Type.Rating) View.GONE else View.VISIBLE
                when (notification.type.name) {
                    Notification.Type.NewOrder -> {
                        // For example, referenceId 512 gives the order_id word followed by "
                        // #512".
                        tvTitle.text =
                            "${languageWords.pages.rating["order_id"]} #${notification.type.referenceId}"

                        // The status name goes in parentheses, so status Shipped gives the word
                        // plus " (Shipped)", and a null status gives "()".
                        tvSubTitle.text = "${languageWords.pages.notifications["order_status_changed"]} " +
                                "(${notification.status?.name ?: ""})"
                        // A non-empty note is added on its own line below the status line.
                        if (!notification.note.isNullOrEmpty()) {
                            tvSubTitle.text = "${tvSubTitle.text}\n${notification.note}"
                        }

                    }
                    Notification.Type.NewQuestion -> {
                        tvTitle.text = languageWords.pages.notifications["your_qus_answered"]
                        tvSubTitle.text =
                            "${languageWords.pages.notifications["about"]} ${notification.type.name}"
                    }
                    // A null referenceId sets the title to null, clearing it; otherwise the
                    // reference is converted with toInt and placed after the order_rated word and
                    // "#".
                    Notification.Type.Rating -> tvTitle.text =
                        notification.type.referenceId?.let {
                            "${languageWords.pages.notifications["order_rated"]} #${it.toInt()}"
                        }
                    // A missing campaign gives empty strings for both title and subtitle.
                    Notification.Type.CampaignActive -> {
                        tvTitle.text = notification.campaign?.title ?: ""
                        tvSubTitle.text = notification.campaign?.content ?: ""
                    }
                }
                // Replaces the root's click handler on each bind, and the lambda captures this
                // bind's notification, so a recycled view reports the item it currently shows.
                ElmerioUtils.setClickHandler(root) {
                    onNotificationClickListener?.onNotificationClicked(notification)
                }

            }
        }
    }


}
