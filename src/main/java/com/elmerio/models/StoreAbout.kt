package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreAbout : Parcelable {
    enum class ContactType {
        ContactLinks,
        Email,
        Facebook,
        Instagram,
        Landline,
        Maroof,
        Pages,
        Phone,
        Snapchat,
        SocialLinks,
        Tax,
        Tiktok,
        Twitter,
        Whatsapp,
        YouTube,
    }
}
