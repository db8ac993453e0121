// Stand-in for Sentry's package-private client-report key (io.sentry.clientreport.ClientReportKey):
// a discard reason paired with a data category, equal when both are equal.
package io.sentry.clientreport

data class c_2(val reason: String, val category: String)
