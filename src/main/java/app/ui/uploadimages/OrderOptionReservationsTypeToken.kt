package app.ui.uploadimages

import com.google.gson.reflect.TypeToken as ResponseTypeToken
import com.elmerio.models.OrderOptionReservationsModel

// Product reservations: type token for the reservations model.
class OrderOptionReservationsTypeToken : ResponseTypeToken<OrderOptionReservationsModel>()
