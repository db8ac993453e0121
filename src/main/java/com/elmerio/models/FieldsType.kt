package com.elmerio.models

/** The kind of a product option or form field, with the type string the API gives it. */
enum class FieldsType(val value: String) {
    Checkbox("checkbox"),
    ColorPicker("color_picker"),
    Date("date"),
    Datetime("datetime"),
    File("file"),
    Image("image"),
    Map("map"),
    None("none"),
    Number("number"),
    ProductInfo("product_info"),
    Radio("radio"),
    RadioColor("radio_color"),
    RadioImage("radio_image"),
    Text("text"),
    Textarea("textarea"),
    Time("time"),
}
