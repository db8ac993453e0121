package app.store.productscategory

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.StoreCategory

/**
 * The arguments of the products-category screen (ProductsCategoryFragment), under the names that
 * its navigation destinations declare (arg_title, item_id, showAllType, add_margin) and that the
 * fragment reads (tag_id; the chosen products, sorting flag, product ids and sub-categories through
 * its lazy reads).
 */
object CategoryParams {

    const val KEY_PRODUCTS = "products"
    const val KEY_SORT_ENABLED = "is_sort_enabled"
    const val KEY_PRODUCT_IDS = "product_ids"
    const val KEY_CATEGORIES = "categories"

    /**
     * [tagName] is stored under "tag_id" only when there is no numeric [tagId] (the fragment reads
     * the key as a number and as a text). The language words are taken by the callers' signature;
     * no argument is derived from them.
     */
    fun create(
        title: String? = null,
        categoryId: String? = null,
        showAllType: String? = null,
        tagId: Long? = null,
        tagName: String? = null,
        wordsModel: LanguageWords? = null,
        addMargin: Boolean = false,
        products: ArrayList<Product>? = null,
        sortEnabled: Boolean = false,
        categories: ArrayList<StoreCategory>? = null,
        productIds: ArrayList<Long>? = null
    ): Bundle {
        val bundle = bundleOf(
            "arg_title" to title,
            "item_id" to categoryId,
            "showAllType" to showAllType,
            "add_margin" to addMargin,
            KEY_SORT_ENABLED to sortEnabled,
            KEY_PRODUCTS to products,
            KEY_CATEGORIES to categories,
            KEY_PRODUCT_IDS to productIds
        )
        if (tagId != null) bundle.putLong("tag_id", tagId) else if (tagName != null) bundle.putString("tag_id", tagName)
        return bundle
    }

    /** The same arguments, as the home page's chosen-products list builds them. */
    fun buildArguments(
        title: String?,
        categoryId: String?,
        showAllType: String?,
        tagId: Long?,
        tagName: String?,
        words: LanguageWords?,
        addMargin: Boolean,
        products: ArrayList<Product>?,
        sortEnabled: Boolean,
        categories: ArrayList<StoreCategory>?,
        productIds: ArrayList<Long>?
    ): Bundle = create(title, categoryId, showAllType, tagId, tagName, words, addMargin, products, sortEnabled, categories, productIds)

    fun buildArgs(
        title: String?,
        categoryId: String?,
        showAllType: String?,
        tagId: Long?,
        tagName: String?,
        words: LanguageWords?,
        addMargin: Boolean,
        products: ArrayList<Product>?,
        sortEnabled: Boolean,
        categories: ArrayList<StoreCategory>?,
        productIds: ArrayList<Long>?
    ): Bundle = create(title, categoryId, showAllType, tagId, tagName, words, addMargin, products, sortEnabled, categories, productIds)

    /** A category (or "offers") screen, as an ad opens it. */
    fun createBundle(categoryType: String?, languageWords: LanguageWords?): Bundle =
        create(categoryId = categoryType, wordsModel = languageWords)

    /** A tag's products, as the special-offer sheet opens them. */
    fun newArguments(title: String?, subTitle: String?, tagId: Long?, languageWords: LanguageWords?): Bundle =
        create(title = title, tagId = tagId, wordsModel = languageWords)
}
