package app.compat

import android.os.Bundle
import androidx.annotation.RequiresApi
import com.elmerio.models.GiftModel

/** The cities that the receiver city sheet was opened with ("list_cities"), read the API 33 way. */
@RequiresApi(33)
fun Bundle.getCityList(): ArrayList<GiftModel.City>? = getParcelableArrayList("list_cities", GiftModel.City::class.java)
