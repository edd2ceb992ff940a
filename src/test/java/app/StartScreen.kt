package app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README, "Start"); not part of the default test run, selected with -Dtest=StartScreen.
 * Without properties it starts the app as the launcher does: the Application from the manifest,
 * then the launcher activity. It prints the texts the screen shows and writes a screenshot.
 *   -Dstart.activity=CLASS     open this activity instead, as an intent would
 *   -Dstart.action=ACTION      the intent's action
 *   -Dstart.extras=E,E,...     its extras, each name=value or name:type=value (int, long, bool, float, double, string); "a/b=v" nests b in Bundle extra a
 *   -Dstart.click=T,T,...      then click these, in order: a view id name, else a shown text; print after each
 *   -Dstart.out=DIR            where the screenshots go (default target/start): screen-0.png, screen-1.png, ...
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartScreen {
    private fun list(name: String): List<String> =
        System.getProperty(name).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    @Test
    fun start() {
        val activity = System.getProperty("start.activity").orEmpty()
        val intent = if (activity.isEmpty()) ScreenHost.launcherIntent()
        else ScreenHost.intentFor(activity, System.getProperty("start.action"), list("start.extras"))
        val out = File(System.getProperty("start.out", "target/start"))
        val started = ScreenHost.start(intent)
        report("started ${started.javaClass.name} with $intent", File(out, "screen-0.png"))
        list("start.click").forEachIndexed { i, target ->
            ScreenHost.click(target)
            report("clicked '$target'", File(out, "screen-${i + 1}.png"))
        }
    }

    private fun report(what: String, png: File) {
        val texts = ScreenHost.screenTexts()
        ScreenHost.screenshot(png)
        println("== $what; the screen shows:")
        texts.forEach { println("  $it") }
        println("== screenshot: ${png.absolutePath}")
    }
}
