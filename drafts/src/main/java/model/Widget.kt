package model

/**
 * A widget of an in-app campaign, written into log lines.
 */
class Widget
