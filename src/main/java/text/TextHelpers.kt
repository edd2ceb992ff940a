package text

/** Text helpers for the date labels. */
object TextHelpers {

    /** A Chinese weekday name in its short form: "星期一" becomes "周一"; short names stay. */
    @JvmStatic
    fun shortenWeekday(name: String): String = name.replace("星期", "周")
}
