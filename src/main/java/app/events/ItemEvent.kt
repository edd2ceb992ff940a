package app.events

/** A choice posted on a sheet's event model: [type] is the index of the chosen entry. */
class ItemEvent(@JvmField val type: Int)
