package M0

// Compose ui-graphics' ColorSpace, reached under this name from app/ui/callbacks/MultiActionLambda.kt.
typealias c_2 = androidx.compose.ui.graphics.colorspace.ColorSpace
