/*
 * A parcelable UiAction holding a single boolean status. Equality, hash and string form depend on
 * status alone, so there are only two distinct values.
 */
package app.productdetails

import android.os.Parcel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator

class ReverseBackFavoriteAction(val status: Boolean) : BaseAction() {
  override fun describeContents(): Int {
    return 0
  }

  public override fun equals(other: Any?): Boolean {
    var result: Boolean

    result = if (this === other) {
      true
    } else if (other !is ReverseBackFavoriteAction) {
      false
    } else if (this.status != other.status) {
      false
    } else {
      true
    }

    return result
  }

  public override fun hashCode(): Int {
    return this.status.hashCode()
  }

  public override fun toString(): String {
    return "ReverseBackFavoriteAction(status=" + this.status + ')'
  }

  public override fun writeToParcel(out: Parcel, flags: Int) {
    // Status is stored as an int, 1 for true and 0 for false.
    out.writeInt(if (this.status) 1 else 0)
  }

  companion object {
    @JvmField
    val CREATOR = ParcelableCreator(22);
  }
}
