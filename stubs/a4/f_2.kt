// Stand-in name for androidx.sqlite's SupportSQLiteQuery, as app/lambda/SwitchLambda.kt (case 10)
// reaches it.
package a4

typealias f_2 = androidx.sqlite.db.SupportSQLiteQuery
