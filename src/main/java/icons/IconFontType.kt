package icons

/**
 * The icon font that an icon view draws its glyphs with: the app's own icon font
 * (fonts/sallaicons.ttf) or Remix Icon (fonts/remixicon.ttf).
 */
enum class IconFontType {
    ELMERIO_ICONS,
    REMIX_ICONS,
}
