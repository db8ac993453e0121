/*
 * Holds its own copy of the ProductDetails.ImageType table, built at class load: Image is 1, Video
 * is 2 and Image3D is 3. A constant absent at run time is skipped through the ignored
 * NoSuchFieldError, leaving its slot 0.
 */
package app.productdetails.imageslider;

import com.elmerio.models.ProductDetails;

public abstract /* synthetic */ class ProductImageTypeSwitchMapAlt {
    public static final int[] $SwitchMap$com$elmerio$models$ProductDetails$ImageType;

    static {
        int[] imageTypeMap = new int[ProductDetails.ImageType.values().length];
        try {
            imageTypeMap[ProductDetails.ImageType.Image.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            imageTypeMap[ProductDetails.ImageType.Video.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            imageTypeMap[ProductDetails.ImageType.Image3D.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$elmerio$models$ProductDetails$ImageType = imageTypeMap;
    }
}
