package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An entry of the store's "about" and contact lists (a page, a contact, a social link...). */
@Parcelize
data class StoreAbout(
    val id: Long? = null,
    val key: String? = null,
    val icon: Long? = null,
    val title: String? = null,
    val name: String? = null,
    var type: ContactType? = null,
    val url: String? = null,
    val value: String? = null,
    val items: ArrayList<StoreAbout>? = null,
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
