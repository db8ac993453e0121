package app.ui.uploadimages

import app.json.ResponseTypeToken
import com.elmerio.models.OrderOptionReservationsModel

// Product reservations: type token for the reservations model.
class OrderOptionReservationsTypeToken : ResponseTypeToken<OrderOptionReservationsModel>()
