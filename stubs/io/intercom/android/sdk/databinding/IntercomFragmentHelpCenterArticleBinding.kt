// Stand-in for the Intercom SDK's view binding of its help-center article screen, reached under this
// name from app/tasks/TaskRunner.kt (kind 18), which only hands it to the article lambda stand-in.
package io.intercom.android.sdk.databinding

class IntercomFragmentHelpCenterArticleBinding
