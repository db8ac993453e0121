package app.api

/**
 * The product fetch lambdas (FetchItemByKey, LatestProductsLambda, SaveParamsLambda,
 * SubmitContactFormLambda) name OfferRepository by this name; OfferRepository builds them with
 * itself.
 */
typealias PollingRepository = OfferRepository
