// Stand-in for the MoEngage SDK's query parameters (columns to read and an optional selection);
// reached under this name from app/storage/migration/DatabaseMigrator.kt. A null projection reads
// every column.
package query

class QueryParams(val projection: Array<String>?, val selection: String?)
