package app.database

/**
 * Opens the app's local database.
 */
typealias DatabaseOpenHelper = android.database.sqlite.SQLiteOpenHelper
