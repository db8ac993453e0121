package storeinfo

import com.elmerio.models.StoreAbout

/** What a tap on a store-about row does with its entry. */
typealias StoreAboutClickHandler = (StoreAbout) -> Unit
