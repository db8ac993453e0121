// Stand-in for the Adjust SDK's LogLevel (attribution SDK: never rebuilt).
package com.adjust.sdk

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }
