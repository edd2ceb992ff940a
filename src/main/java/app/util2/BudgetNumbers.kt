package app.util2

import app.background.AppUtils

/** The text's number, 0.0 for an empty or unreadable text (AppUtils.parseDoubleOrZero). */
fun String?.parseDoubleOrZero(): Double = AppUtils.parseDoubleOrZero(this)

/** The value as text with at most [decimals] decimals (AppUtils.formatDouble). */
fun formatDouble(decimals: Int, value: Double): String = AppUtils.formatDouble(decimals, value)
