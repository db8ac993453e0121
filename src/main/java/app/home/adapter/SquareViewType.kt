package app.home.adapter

/**
 * The row types of the profile sections list, by the numbers that SectionsAdapter.getItemViewType
 * gives: 0 empty, 1 login, 2 loyalty header, 3 user, 4 menu, 5 wallet menu, 6 footer, 7 certificate.
 */
enum class SquareViewType {
    EMPTY_VIEW,
    LOGIN_VIEW,
    AUTHENTICATION_VIEW,
    USER_VIEW,
    MORE_MENU_ITEM,
    WALLET_VIEW,
    FOOTER_VIEW,
    CERTIFICATE_VIEW,
}
