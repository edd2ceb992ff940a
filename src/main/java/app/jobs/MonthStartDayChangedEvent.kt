package app.jobs

/** Posted on the app's event bus under this class's name once the month's first day has been changed and stored. */
class MonthStartDayChangedEvent
