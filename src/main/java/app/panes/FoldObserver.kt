package app.panes

/**
 * Observes the window's layout info for a pane layout; [callback] is set while a layout listens.
 */
class FoldObserver {
    var callback: Callback? = null

    class Callback(val layout: PaneLayout)
}
