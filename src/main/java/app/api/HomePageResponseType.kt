/*
 * Gson type token reading a ResponseListModel of HomePageModel from JSON.
 */
package app.api

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.HomePageModel
import com.elmerio.models.ResponseListModel

class HomePageResponseType : ResponseTypeToken<ResponseListModel<HomePageModel>>()
