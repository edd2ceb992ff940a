package divider

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 * Sets up the divider that CalendarUtils.divider adds: [size] px wide, [orientation] 1 (VERTICAL:
 * between columns), 2 (HORIZONTAL: between rows) or 3 (GRID: both).
 */
class HoverConfigurator(private val size: Int, private val orientation: Int) : (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {
        decoration.setDivider(size)
        decoration.orientation = DividerOrientation.values()[(orientation - 1).coerceIn(0, 2)]
    }
}
