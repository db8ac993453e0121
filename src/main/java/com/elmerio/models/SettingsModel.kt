package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SettingsModel : Parcelable {
    @Parcelize
    class Store : Parcelable {
        enum class Feature {
            CUSTOMER_WALLET,
            CUSTOM_FIELDS,
            PRICE_QUOTE,
            REORDER,
        }

        @Parcelize
        class Intercom : Parcelable

        @Parcelize
        class MoEngageKeys : Parcelable

        enum class ProductScope {
            BRANCH,
        }

        enum class ProductScopeMethod {
            POPUP,
        }

        @Parcelize
        class Section : Parcelable

        @Parcelize
        class Settings : Parcelable {
            @Parcelize
            class Installment : Parcelable

            @Parcelize
            class QuickCheckout : Parcelable
        }
    }
}
