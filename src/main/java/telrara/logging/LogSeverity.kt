package telrara.logging

/** How serious a logged event is. */
enum class LogSeverity { DEBUG, INFO, WARN, ERROR }
