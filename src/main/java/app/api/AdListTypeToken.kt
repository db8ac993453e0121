package app.api

import com.elmerio.models.AdModel
import com.elmerio.models.ResponseListModel

/**
 * Fixes ResponseListModel<AdModel> as the supertype's argument, kept at runtime by subclassing.
 */
class AdListTypeToken : u8.a_2<ResponseListModel<AdModel>>()
