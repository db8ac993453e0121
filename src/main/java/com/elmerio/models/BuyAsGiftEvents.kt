/*
 * Models a JSON event payload that Gson fills through field annotations, and lets it be passed
 * through an Android Parcel. The three classes nest: BuyAsGiftEvents holds Events, which holds one
 * PageView and a list of strings. Writing goes top-down, so the parcel holds the three PageView
 * strings followed by the string list. Reading goes back through each CREATOR in that same order.
 * There are no markers or length prefixes between the parts, so each reader must consume exactly
 * what its writer produced.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class BuyAsGiftEvents(
    val events: Events,
) : Parcelable {

    data class Events(
        @field:JsonName("page.view") val pageView: PageView,
        @field:JsonName("twilight::api") val twilightApi: List<String>,
    ) : Parcelable {

        data class PageView(
            val route: String,
            val link: String,
            val fingerprint: String,
        ) : Parcelable {

            class Creator : Parcelable.Creator<PageView> {

                /**
                 * The strings are read in the order writeToParcel writes them: route, link,
                 * fingerprint. The !! holds because all three properties are non-null String, so a
                 * null is never written.
                 */
                override fun createFromParcel(source: Parcel): PageView {
                    return PageView(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<PageView?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PageView> = Creator()
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(route)
                dest.writeString(link)
                dest.writeString(fingerprint)
            }

            override fun describeContents(): Int {
                return 0
            }
        }

        class Creator : Parcelable.Creator<Events> {
            override fun createFromParcel(source: Parcel): Events {
                // PageView is read first with no marker because writeToParcel writes pageView
                // inline before the list; reordering either side would misalign every later read.
                return Events(
                    PageView.CREATOR.createFromParcel(source),
                    source.createStringArrayList()!!,
                )
            }

            override fun newArray(size: Int): Array<Events?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Events> = Creator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            pageView.writeToParcel(dest, flags)
            dest.writeStringList(twilightApi)
        }

        override fun describeContents(): Int {
            return 0
        }
    }


    class Creator : Parcelable.Creator<BuyAsGiftEvents> {
        override fun createFromParcel(source: Parcel): BuyAsGiftEvents {
            // The parcel holds only the Events data, with nothing written for the wrapper itself.
            return BuyAsGiftEvents(Events.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<BuyAsGiftEvents?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyAsGiftEvents> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        events.writeToParcel(dest, flags)
    }
}
