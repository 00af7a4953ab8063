package run

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.tencent.mmkv.MMKV
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.time.Duration

/**
 * Starts the app as its users do: the manifest's launcher Activity, under Robolectric, then each
 * Activity it goes on to, printing what each screen shows, against the backend stand-in on this
 * machine. Run by README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer.start(0)
        MMKV.defaultMMKV().encode("base_host", server.baseUrl)
        try { run(app) } finally { server.stop() }
    }

    private fun run(app: android.app.Application) {
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens < 5) {
            val name = intent.component!!.className
            val cls = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("== $name is not in the build yet"); return
            }
            val controller = Robolectric.buildActivity(cls, intent).setup()
            val activity = controller.get()
            // The screens wait for the backend's answers, which come back on OkHttp's threads in
            // real time: idle and sleep until the screen opens the next one, for at most 3 s.
            for (i in 0 until 30) {
                if (shadowOf(activity).peekNextStartedActivity() != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
            println("== ${cls.simpleName}")
            print(activity.window.decorView, "  ")
            intent = shadowOf(activity).nextStartedActivity
            screens++
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { null } else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (text != null || (id != null && view !is ViewGroup)) {
            println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { ": \"$it\"" } ?: ""))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent ")
    }
}
