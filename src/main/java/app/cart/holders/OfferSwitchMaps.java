/*
 * Builds two lookup tables once, when the class loads. Each table is indexed by an enum constant's
 * ordinal and holds a small fixed case number for that constant, one table for
 * OfferModel.OfferBasedOn and one for ConditionalOfferDiscountType. Code that branches on these
 * enums can read the table, so reordering the enum does not change which branch runs. Each store
 * has its own try block, so a constant absent at run time is skipped through the ignored
 * NoSuchFieldError and its slot stays 0.
 */
package app.cart.holders;

import com.elmerio.models.OfferModel;

public abstract /* synthetic */ class OfferSwitchMaps {
    public static final int[] $SwitchMap$com$elmerio$models$OfferModel$OfferBasedOn;
    public static final int[] $SwitchMap$com$elmerio$models$OfferModel$ConditionalOfferDiscountType;

    static {
        int[] basedOnMap = new int[OfferModel.OfferBasedOn.values().length];
        try {
            basedOnMap[OfferModel.OfferBasedOn.Price.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            basedOnMap[OfferModel.OfferBasedOn.Quantity.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$elmerio$models$OfferModel$OfferBasedOn = basedOnMap;
        // Price and Quantity got 1 and 2 above; here FreeProduct, Fixed, Percentage and Progress
        // get 1 to 4 in that order.
        int[] discountTypeMap = new int[OfferModel.ConditionalOfferDiscountType.values().length];
        try {
            discountTypeMap[OfferModel.ConditionalOfferDiscountType.FreeProduct.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypeMap[OfferModel.ConditionalOfferDiscountType.Fixed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypeMap[OfferModel.ConditionalOfferDiscountType.Percentage.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            discountTypeMap[OfferModel.ConditionalOfferDiscountType.Progress.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$elmerio$models$OfferModel$ConditionalOfferDiscountType = discountTypeMap;
    }
}
