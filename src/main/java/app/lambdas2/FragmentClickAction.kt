package app.lambdas2

/**
 * The click on the loyalty screen's login view: kind 0 of MultiActionLambda asks the activity to
 * open the login (SingletonActionO).
 */
typealias FragmentClickAction = MultiActionLambda
