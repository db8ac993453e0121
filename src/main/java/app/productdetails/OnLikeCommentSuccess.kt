/*
 * A parcelable UiAction holding one comment id. Equality, hash and string form depend on commentId
 * alone, and only that long is written to a parcel.
 */
package app.productdetails

import android.os.Parcel
import app.action.UiAction as BaseAction
import app.parcelable.ParcelableCreator

class OnLikeCommentSuccess(val commentId: Long) : BaseAction() {
  override fun describeContents(): Int {
    return 0
  }

  public override fun equals(other: Any?): Boolean {
    var result: Boolean

    // The same instance is equal at once; otherwise equality needs the same class and an equal
    // commentId.
    result = if (this === other) {
      true
    } else if (other !is OnLikeCommentSuccess) {
      false
    } else if (this.commentId != other.commentId) {
      false
    } else {
      true
    }

    return result
  }

  public override fun hashCode(): Int {
    return this.commentId.hashCode()
  }

  public override fun toString(): String {
    return "OnLikeCommentSuccess(commentId=" + this.commentId + ')'
  }

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(this.commentId)
  }

  companion object {
    @JvmField
    val CREATOR = ParcelableCreator(16);
  }
}
