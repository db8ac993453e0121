package com.elmerio.models.appArchitecture

import android.os.Parcelable
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import com.elmerio.models.appArchitecture.enums.FontType
import kotlinx.parcelize.Parcelize

/** How the store set up its app: theme, colours (ARGB as Long), font, bars, splash and intro. */
@Parcelize
data class AppData(
    val themeType: ThemeType? = null,
    val appColor: Long? = null,
    val appFont: FontType? = null,
    val baseURL: String? = null,
    val componentsStyle: ComponentsStyle? = null,
    val tabBar: TabBar? = null,
    val appBar: AppBar? = null,
    val assistantBar: AssistantBar? = null,
    val splashScreen: SplashScreen? = null,
    val introImages: ArrayList<ArrayList<IntroModel>>? = null,
    val categoriesDesign: CategoriesType? = null,
    val notificationsSound: ArrayList<NotificationsSound>? = null,
) : Parcelable {

    enum class ThemeType {
        Default,
        Menu,
    }

    enum class SplashType {
        Image,
        Lottie,
    }

    enum class CategoriesType {
        Default,
    }

    @Parcelize
    data class AppBar(
        val bg: Long? = null,
        val iconsColor: Long? = null,
        val logo: String? = null,
    ) : Parcelable

    @Parcelize
    data class AssistantBar(
        val type: AssistantBarType? = null,
        val categoryBar: CategoryBar? = null,
    ) : Parcelable {

        @Parcelize
        data class CategoryBar(
            val selectedItemColor: Long? = null,
            val unselectedItemColor: Long? = null,
        ) : Parcelable
    }

    /** The splash: an image or a Lottie animation (its address in image) on a background colour. */
    @Parcelize
    data class SplashScreen(
        val type: SplashType? = null,
        val image: String? = null,
        val bg: Long? = null,
    ) : Parcelable

    /** A notification channel, with its own sound or the default one. */
    @Parcelize
    data class NotificationsSound(
        val channelId: String? = null,
        val soundUrl: String? = null,
        val useDefaultSound: Boolean? = null,
    ) : Parcelable
}
