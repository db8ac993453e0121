
    // Member that joins class ProductDetailsAdapter (src/main/java/adapters/ProductDetailsAdapter.kt):
    // app/pageinfo/DecodeDispatchLambda.kt (case 10) runs it, when set, to refresh the image slider.
    var sliderAdapter: (() -> Unit)? = null
