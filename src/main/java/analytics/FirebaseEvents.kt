package analytics

/**
 * The screens' analytics call: an event name with its parameters
 * (Button_Name, Page_Name, Function), logged through the app's analytics object.
 */
fun AnalyticsLogger.sendFirebaseEvent(name: String, params: Map<String, Any?>) = logEvent(name, params)
