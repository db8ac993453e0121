// Stand-in for the OneSignal SDK's IServiceProvider (not served on Maven Central).
package com.onesignal.common.services

interface IServiceProvider
