package com.elmerio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class LoyaltyProgram : Parcelable {
    @Parcelize
    class CombinedConditionsAndSteps : Parcelable

    enum class ConditionKey {
        Age,
        BirthDate,
        BirthDay,
        BirthMonth,
        Days,
        Mobile,
        Orders,
        OrdersAmount,
        Points,
        Products,
        ReferralApproved,
        Referrals,
        Registration,
        Reviews,
    }

    enum class Key {
        CouponDiscount,
        FreeProduct,
        FreeShipping,
    }

    @Parcelize
    class Point : Parcelable

    enum class PointType {
        CompletePersonalInformation,
        FirstOrder,
    }

    enum class PointTypeValue {
        BIRTHDATE,
        ORDER,
        REFERRAL,
        REVIEW,
        REVIEWS,
        SHARE_STORE,
        WELCOME,
    }

    @Parcelize
    class Prize : Parcelable

    @Parcelize
    class PrizeItem : Parcelable

    enum class PrizeType {
        All,
        CouponDiscount,
        FreeProduct,
        FreeShipping,
    }
}
