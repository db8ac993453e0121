package adapters

import app.util.AppConfigHolder

// Supplies the type of the configured product details style.
val componentTypeProvider = { AppConfigHolder.productDetailsStyle.type }
