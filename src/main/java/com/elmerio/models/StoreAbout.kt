package com.elmerio.models

import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.parcelize.Parcelize

/** An entry of the store's "about" and contact lists (a page, a contact, a social link...). */
@Parcelize
data class StoreAbout(
    val id: Long? = null,
    val key: String? = null,
    val icon: Int? = null,
    val title: String? = null,
    /** The row's shown name: the server's, or the [title] of a row the app adds (MoreMenuView). */
    var name: String? = title,
    var type: ContactType? = null,
    val url: String? = null,
    val value: String? = null,
    var items: ArrayList<StoreAbout>? = null,
    /** The app's own id of a row it adds to the list (-10, -11: rows without an end arrow). */
    val genId: Int? = null,
    /** The language row, with the languages to choose from. */
    val isLanguage: Boolean = false,
    val languageItems: ArrayList<SchemaModel.Supported>? = null,
    /** The currency row, with the currencies to choose from. */
    val isCurrency: Boolean = false,
    val currencyItems: ArrayList<Currency>? = null,
) : Parcelable {

    enum class ContactType {
        Pages,
        ContactLinks,
        SocialLinks,
        Phone,
        Landline,
        Whatsapp,
        Email,
        Tax,
        Maroof,
        Facebook,
        Instagram,
        Twitter,
        Snapchat,
        Tiktok,
        YouTube,
    }
}
