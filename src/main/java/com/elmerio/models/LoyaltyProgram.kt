package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store's loyalty program: the ways to earn points and the prizes to spend them on. */
@Parcelize
data class LoyaltyProgram(
    val name: String? = null,
    val image: String? = null,
    val points: ArrayList<Point>? = null,
    val prizes: ArrayList<Prize>? = null,
) : Parcelable {

    /** A group (tab) of prizes of one type; "all" is id -1. */
    @Parcelize
    data class Prize(
        val id: Long? = null,
        val title: String? = null,
        val type: PrizeType = PrizeType.All,
        val points: Long? = null,
        val items: ArrayList<PrizeItem>? = null,
    ) : Parcelable

    /** A prize the customer can exchange points for. */
    @Parcelize
    data class PrizeItem(
        val id: Long? = null,
        val name: String? = null,
        val nameEn: String? = null,
        val key: Key? = null,
        val image: String? = null,
        val productID: Long? = null,
        val costPoints: Long? = null,
        val values: ArrayList<ProductOption.OptionValue>? = null,
    ) : Parcelable {

        /** The prize's name, in English where that is preferred and given. */
        fun getPrizeName(preferEnglish: Boolean): String? =
            if (preferEnglish && !nameEn.isNullOrEmpty()) nameEn else name
    }

    /** A way to earn points, with its conditions or steps. */
    @Parcelize
    data class Point(
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null,
        val type: PointTypeValue? = null,
        val key: PointType? = null,
        /** The icon-font code point of the way to earn. */
        val icon: Int? = null,
        val points: Long? = null,
        val correctPoints: Long? = null,
        val conditionType: String? = null,
        val conditionItem: String? = null,
        val isCustomizable: Boolean = false,
        val hasMultipleConditions: Boolean = false,
        val isCompleted: Boolean? = null,
        val shareStoreUrl: String? = null,
        val steps: ArrayList<Step>? = null,
        val conditions: ArrayList<Condition>? = null,
        val branches: ArrayList<Branch>? = null,
    ) : Parcelable {

        /** The conditions, in the order of their keys. */
        val sortedConditions: List<Condition>
            get() = conditions.orEmpty().sortedBy { it.key?.ordinal ?: Int.MAX_VALUE }

        /**
         * Works out the fields computed from the point's data (its sorted conditions) and gives
         * them back; they are computed on each read, so nothing is kept.
         */
        fun initializeComputedFields(): List<Condition> = sortedConditions
    }

    /** A branch where points can be earned: its name, address and place on the map. */
    @Parcelize
    data class Branch(
        val name: String? = null,
        val address: String? = null,
        val location: Location? = null,
    ) : Parcelable {

        @Parcelize
        data class Location(
            val lat: Double? = null,
            val lon: Double? = null,
        ) : Parcelable
    }

    @Parcelize
    data class Step(
        val name: String? = null,
        val key: ConditionKey? = null,
    ) : Parcelable

    @Parcelize
    data class Condition(
        val name: String? = null,
        val key: ConditionKey? = null,
        val points: Long? = null,
        val conditionValue: String? = null,
        val isConditionCustomizable: Boolean? = null,
        val condition: String? = null,
    ) : Parcelable

    /** A step or condition of a way to earn points, as one row shows it. */
    @Parcelize
    data class CombinedConditionsAndSteps(
        val name: String? = null,
        val key: ConditionKey? = null,
        val points: Long? = null,
        val conditionValue: String? = null,
        val isCustomizable: Boolean? = null,
        val condition: String? = null,
        /** The tags (categories) a row lists; tapping one opens its category. */
        val values: ArrayList<Tag>? = null,
    ) : Parcelable

    enum class PrizeType {
        All,
        FreeProduct,
        CouponDiscount,
        FreeShipping,
    }

    enum class Key {
        FreeProduct,
        CouponDiscount,
        FreeShipping,
    }

    enum class PointType {
        FirstOrder,
        CompletePersonalInformation,
    }

    enum class PointTypeValue {
        WELCOME,
        ORDER,
        REVIEW,
        REVIEWS,
        REFERRAL,
        BIRTHDATE,
        SHARE_STORE,
    }

    enum class ConditionKey {
        Registration,
        Mobile,
        Age,
        BirthDate,
        BirthDay,
        BirthMonth,
        Days,
        Orders,
        OrdersAmount,
        Products,
        Points,
        Reviews,
        Referrals,
        ReferralApproved,
    }
}
