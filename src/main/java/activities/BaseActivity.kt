package activities

/** The app's base activity (the one MainActivity extends), under the name its screens use. */
typealias BaseActivity = app.startup.BaseHiltActivity
