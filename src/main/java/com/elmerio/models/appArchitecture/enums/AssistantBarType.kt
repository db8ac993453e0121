package com.elmerio.models.appArchitecture.enums

/** What the bar under the app bar of the home page shows. */
enum class AssistantBarType {
    Category,
}
