/*
 * A parcelable UiAction holding one url string. Equality, hash and string form depend on url
 * alone, and only that string is written to a parcel.
 */
package app.productdetails

import android.os.Parcel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator

class OnUploadImageOptionSuccess(val url: String) : BaseAction() {
  override fun describeContents(): Int {
    return 0
  }

  public override fun equals(other: Any?): Boolean {
    var result: Boolean

    // Two actions with equal url text compare equal even when they are different instances.
    result = if (this === other) {
      true
    } else if (other !is OnUploadImageOptionSuccess) {
      false
    } else if (this.url != other.url) {
      false
    } else {
      true
    }

    return result
  }

  public override fun hashCode(): Int {
    return this.url.hashCode()
  }

  public override fun toString(): String {
    return "OnUploadImageOptionSuccess(url=" + this.url + ')'
  }

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.url)
  }

  companion object {
    @JvmField
    val CREATOR = ParcelableCreator(21);
  }
}
