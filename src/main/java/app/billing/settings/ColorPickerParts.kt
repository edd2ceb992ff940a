package app.billing.settings

import android.view.View
import android.widget.EditText
import app.minimize.com.seek_bar_compat.SeekBarCompat
import app.backup.dataStore
import app.backup.readString
import com.acorn.library.PieView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The chart colour page's (ColorPickerFragment) palettes as its loaders and savers keep them: the
 * first palette under "key_charts_colors" (the one the statistics' charts read), the second under
 * "key_charts_girl_colors", each a JSON list of nine colours; a palette never stored (or not
 * readable) is the page's default one.
 */
object ColorPickerParts {
    @JvmStatic
    fun loadPalette(first: Boolean): List<Any?> {
        val stored = runBlocking(Dispatchers.IO) { dataStore.readString(if (first) "key_charts_colors" else "key_charts_girl_colors", "") }
        val colors = runCatching { Json.decodeFromString(ListSerializer(Int.serializer()), stored) }.getOrNull()
        return colors?.takeIf { it.size >= 9 }
            ?: if (first) ColorPickerFragment.defaultPrimaryColors else ColorPickerFragment.defaultSecondaryColors
    }

    /** Starts the save and does not wait for it, as the page does. */
    @JvmStatic
    fun savePalette(first: Boolean, colors: List<*>) {
        GlobalScope.launch(Dispatchers.IO) {
            if (first) ChartColorsSaver(colors).invoke() else GirlChartColorsSaver(colors).invoke()
        }
    }
}

/**
 * The page's own kinds of the shared click classes: 0 and 1 are DialogClickListener's (0 puts the
 * default palette back and stores it; 1 opens a dialog to type the three values, whose OK is
 * OptionDialogListener's kind 1), 19 DeferredActionRunnable's (the first swatch is selected once the
 * page is laid out), 23 LambdaDispatcher's (the two-option card switches between the two palettes),
 * 24 CallbackAdapter's (a tapped pie slice selects that swatch).
 */
class ColorPickerClicks(private val page: ColorPickerFragment, private val kind: Int) :
    View.OnClickListener, Runnable, (Any?, Any?) -> Any?, PieView.OnPieViewItemClickListener {

    override fun onClick(view: View) {
        if (kind == 1) return typeValues(view)
        if (kind != 0) return
        val colors = if (page.useFirstPalette) ColorPickerFragment.defaultPrimaryColors else ColorPickerFragment.defaultSecondaryColors
        if (page.useFirstPalette) ColorPickerFragment.cachedPrimaryColors = colors else ColorPickerFragment.cachedSecondaryColors = colors
        runBlocking { if (page.useFirstPalette) ChartColorsSaver(colors).invoke() else GirlChartColorsSaver(colors).invoke() }
        page.refreshPreview(true)
        page.selectSwatch(0, false)
    }

    override fun run() = page.selectSwatch(0, false)

    override fun invoke(first: Any?, fromUser: Any?): Any? {
        if (fromUser as Boolean) {
            page.useFirstPalette = !(first as Boolean)
            page.refreshPreview(true)
            page.selectSwatch(0, false)
        }
        return true
    }

    override fun onPieViewItemClick(position: Int) = page.selectSwatch(position, true)

    /**
     * The three slider values typed in a dialog; OK takes each typed value in 0..255 (else the
     * slider's), then the selected swatch takes the colour.
     */
    private fun typeValues(view: View) {
        val bars = listOf(page.binding.seekBarR, page.binding.seekBarG, page.binding.seekBarB).map { it as SeekBarCompat }
        val inputs = arrayOfNulls<EditText>(3)
        val builder = app.calendar.util.ViewUtils.createHelper(view.context)
        builder.setTitle(2131886940)
        builder.setView(2131493012)
        builder.setNegativeButton(2131886181, null)
        builder.setPositiveButton(2131886190) { _, _ ->
            val values = bars.mapIndexed { i, bar -> inputs[i]?.text?.toString()?.toIntOrNull()?.takeIf { it in 0..255 } ?: bar.progress }
            page.setSliderValues(values[0], values[1], values[2])
            page.refreshPreview(false)
            page.updateSwatchColor(page.selectedIndex, page.currentColor)
            page.selectSwatch(page.selectedIndex, false)
        }
        val dialog = builder.show()
        listOf(2131296744, 2131296738, 2131296735).forEachIndexed { i, id ->
            inputs[i] = dialog.findViewById<EditText>(id)?.apply { inputType = 2; setText(bars[i].progress.toString()) }
        }
    }
}
