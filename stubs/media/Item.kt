package media

// Stand-in for a media library's item type that app.callbacks4.CallbackDispatcher's apply() maps
// unchanged; it reads no member of it.
class Item
