package app.duoyovideochat.alsavik.entity

/** A match in progress: [waitTimeMs] is how long to wait before asking again (0: don't). */
class MatchEntity(val waitTimeMs: Long)
