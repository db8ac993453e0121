/*
 * Handles a click on an upload-image cell. Action type 0 sends the option id to onSelectValue and
 * starts the loading animation; any other type sends it to onSelectOption and cancels the
 * animation.
 */
package app.product.options

import android.view.View
import app.databinding.CellUploadImageBinding as UploadImageBinding
import com.elmerio.models.ProductOption

class OptionClickListener(val owner : LoaderViewHolder,val option : ProductOption,val itemBinding : UploadImageBinding,val actionType:Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(actionType){
            0->{
                owner.onSelectValue?.invoke(option.id)
                itemBinding.loadingAnimation.playAnimation()

            }
            else-> {
                owner.onSelectOption?.invoke(option.id)
                itemBinding.loadingAnimation.cancelAnimation()
            }
        }
    }
}
