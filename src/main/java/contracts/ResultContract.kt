package contracts

/** The rating screen's image picker: the same contract as the review sheet's. */
typealias ResultContract = imagepicker.ImagePickerContract
