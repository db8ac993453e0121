// Stand-in for the image loader's bitmap decoder (Coil's BitmapFactoryDecoder): its source, options
// and EXIF policy; its decode is case 15 of app/pageinfo/DecodeDispatchLambda.kt. Members called there only.
package imagedecode

class ImageFetchResult(
    val source: DecodeSource,
    val requestOptions: DecodeOptions,
    val exifMode: ExifMode = ExifMode.RESPECT_PERFORMANCE
)
