package app.base

import androidx.appcompat.app.AppCompatActivity

/** The base of the app's activities other than the main one (the full-screen video player). */
abstract class BaseActivity : AppCompatActivity()
