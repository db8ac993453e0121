/*
 * Models a cart state from JSON whose two fields may both be null, and lets it be passed through
 * an Android Parcel. Each nullable field is encoded with a presence marker.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName

data class CartStatus(
    val active: Boolean?,
    @field:JsonName("next_step") val nextStep: NextStep?,
) : Parcelable {

    /**
     * Both fields are nullable String, and Parcel.writeString and readString carry null directly,
     * so NextStep needs no presence markers.
     */
    data class NextStep(
        val url: String?,
        @field:JsonName("to") val toPage: String?,
    ) : Parcelable {
        class Creator : Parcelable.Creator<NextStep> {
            override fun createFromParcel(source: Parcel): NextStep {
                return NextStep(
                    source.readString(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<NextStep?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NextStep> = Creator()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(toPage)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    class Creator : Parcelable.Creator<CartStatus> {
        override fun createFromParcel(source: Parcel): CartStatus {
            return CartStatus(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() != 0) NextStep.CREATOR.createFromParcel(source) else null,
            )
        }

        override fun newArray(size: Int): Array<CartStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartStatus> = Creator()
    }

    // Nullable values are written as a 0 marker, or a 1 marker followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (active == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            dest.writeInt(if (active) 1 else 0)
        }
        if (nextStep == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // NextStep's two strings follow the 1 marker directly, which is where the reader calls
            // NextStep.CREATOR.
            nextStep.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
