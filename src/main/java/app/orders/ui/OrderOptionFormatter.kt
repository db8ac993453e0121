/*
 * Turns one order product option into display text according to its type, and counts the
 * option-like entries an order product carries. Radio and checkbox values arrive untyped. They are
 * serialised back to JSON with Gson and re-read through the type token classes into Value objects.
 */
package app.orders.ui

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.elmerio.models.FieldsType
import com.elmerio.models.OrderProduct
import util.JsonScopeCallback
import app.util.ElmerioUtils.toJsonString
import java.io.File
import io.sentry.Sentry

object OrderOptionFormatter {

    /**
     * Builds display text by option type. On JsonSyntaxException the option JSON goes to Sentry.configureScope
     * and "" is returned; other exceptions propagate.
     */
    fun formatOptionValue(
        option: OrderProduct.Option
    ): String {
        var optionValue = ""
        try {
            optionValue = when (option.type) {
                FieldsType.Radio.value -> {
                    // The round trip turns the untyped value, such as a parsed map, into a typed
                    // Value; a malformed shape raises the JsonSyntaxException caught below.
                    val optionValueJson = Gson().toJson(option.value)
                    val value: OrderProduct.Option.Value =
                        Gson().fromJson(optionValueJson.toString(), OptionValueTypeToken().type)
                    "${value.name}"
                }
                FieldsType.Checkbox.value -> {
                    val optionValueJson = Gson().toJson(option.value)
                    val name: ArrayList<OrderProduct.Option.Value?>? =
                        Gson().fromJson(optionValueJson.toString(), OptionValueListTypeToken().type)

                    // Appends " name," per item, then drops the last comma: names Red and Blue
                    // give " Red, Blue", with a leading space, and a null or empty list gives "".
                    var msg = ""
                    name?.forEach { item ->
                        msg += " ${item?.name},"
                    }
                    if (msg.isEmpty()) msg else msg.substring(0, msg.length - 1)
                }
                FieldsType.Map.value -> {
                    "${option.mapDescription}"
                }
                FieldsType.File.value, FieldsType.Image.value -> {
                    // Only the last path segment is shown; for example, uploads/a/photo.jpg
                    // becomes photo.jpg.
                    val file = File(option.value.toString())
                    file.name
                }
                FieldsType.ColorPicker.value -> {
                    option.value.toString()
                }
                else -> {
                    option.value.toString()
                }
            }
        } catch (jsonSyntaxException: JsonSyntaxException) {
            val jsonString = toJsonString(option)
            Sentry.configureScope(JsonScopeCallback(jsonString, 0))
        }
        return optionValue
    }

    /**
     * Adds the sizes of options, reservations, codes and files, and each null list counts as zero;
     * for example, two options, one code and two null lists give 3.
     */
    fun countOptions(order: OrderProduct): Int {
        var count = 0
        order.options?.let { count += it.size }
        order.productReservations?.let { count += it.size }
        order.codes?.let { count += it.size }
        order.files?.let { count += it.size }

        return count
    }
}
