package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.collection.KeySet
import app.util.ApplicationComponent
import app.util.CartOptionViewHolder
import io.sentry.internal.debugmeta.c_2

/**
 * The activity's default view-model factory: a view model that the component makes (its class is
 * in keySet) is built by app.util.ViewModelFactory under its id, with a new view-model component;
 * any other class goes to the activity's own default factory.
 */
class ViewModelFactory(
    val keySet: KeySet,
    val delegateFactory: ViewModelProvider.Factory,
    val builder: c_2,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val id = keySet.ids[modelClass] ?: return delegateFactory.create(modelClass, extras)
        val component = builder.e as ApplicationComponent
        @Suppress("UNCHECKED_CAST")
        return app.util.ViewModelFactory(component, CartOptionViewHolder(component), id).get() as T
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val id = keySet.ids[modelClass] ?: return delegateFactory.create(modelClass)
        val component = builder.e as ApplicationComponent
        @Suppress("UNCHECKED_CAST")
        return app.util.ViewModelFactory(component, CartOptionViewHolder(component), id).get() as T
    }
}
