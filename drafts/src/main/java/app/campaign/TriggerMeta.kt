package app.campaign

/**
 * What triggered an in-app campaign, sent with its payload request.
 */
class TriggerMeta
