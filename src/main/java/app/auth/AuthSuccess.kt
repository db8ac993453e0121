package app.auth

import android.os.Parcel
import android.os.Parcelable
import app.action.UiAction
import app.orders.events.ResultCreator
import com.elmerio.models.AuthModel

/** The user signed in or registered; carries the session the server answered with. */
data class AuthSuccess(val authModel: AuthModel) : UiAction() {
    override fun describeContents() = 0

    /** The model's own fields, read back by ResultCreator branch 25. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        authModel.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Any> = ResultCreator(25)
    }
}
