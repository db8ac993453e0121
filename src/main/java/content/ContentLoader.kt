package content

/**
 * Injected into the size-guide page (SizeGuideDetailsFragment), which loads its page straight into
 * the web view and calls nothing on this: it carries no members.
 */
class ContentLoader
