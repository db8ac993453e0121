package app.api

/**
 * LoadDataLambda names the address repository, whose cartApi it reads, by this name.
 */
typealias DataService = AddressRepository
