package wallet2

import app.action.UiAction

/** The wallet screen's own actions (a gift card activated, a wallet page loaded). */
abstract class WalletAction : UiAction()
