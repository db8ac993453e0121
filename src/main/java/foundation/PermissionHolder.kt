package foundation

/**
 * The owner of DispatchLambda's case-18 box content, which hands it to the first composed part of
 * the box's modifier (PermissionRequestLambda). Nothing is read from it there.
 */
interface PermissionHolder
