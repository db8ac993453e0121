package app.binding

/** The binding of a screen whose fields a shared focus listener restyles. */
typealias BindingInflater2 = androidx.viewbinding.ViewBinding
