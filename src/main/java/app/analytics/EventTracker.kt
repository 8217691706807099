/*
 * Holds the event logger that handlers such as InitLogHandler send events through.
 */
package app.analytics

class EventTracker(val logger: EventLogger)
