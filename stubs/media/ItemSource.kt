package media

// Stand-in for the media library's source type that app.callbacks4.CallbackDispatcher's apply()
// requires of its receiver; it calls no member of it.
interface ItemSource
