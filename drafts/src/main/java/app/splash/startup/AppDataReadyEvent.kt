package app.splash.startup

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.orders.events.ResultCreator
import com.elmerio.models.appArchitecture.AppData

/** The store's app data (theme, splash screen, intro) has arrived. */
data class AppDataReadyEvent(val appData: AppData) : UiAction() {
    override fun describeContents() = 0

    /** The data's own fields, read back by ResultCreator branch 5. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        appData.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ResultCreator(5)
    }
}
