package app.util

/**
 * The view-model component that ViewModelFactory reads some bindings through (holder.component):
 * one per view model, over the application's component.
 */
class CartOptionViewHolder(val component: ApplicationComponent)
