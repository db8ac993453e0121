package app.application

/**
 * The application-wide module handed to ApplicationComponent; it carries no state.
 */
class ApplicationModule
