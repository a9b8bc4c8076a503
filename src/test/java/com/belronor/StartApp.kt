package com.belronor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.github.gzuliyujiang.dialog.ModalDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * The start command (see README): runs the app under Robolectric against stubs/server, from the
 * manifest's launcher or the screen named by -Dscreen, does the user's part on the way (grants the
 * permissions asked for, picks the first language offered), then prints the texts on the screen
 * and saves a screenshot to -Dshot (default target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(0)
        System.setProperty("jiuzhi.host", "127.0.0.1:" + server.port())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val screen = System.getProperty("screen")
        var intent = if (screen.isNullOrEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent(app, Class.forName(screen))
        var activity: Activity = open(intent)
        while (true) {
            settle()
            // a picker waiting for a choice gets the first item
            (ShadowDialog.getLatestDialog() as? ModalDialog)?.takeIf { it.isShowing }?.okView?.performClick()
            settle()
            intent = shadowOf(app).nextStartedActivity ?: break
            activity = open(intent)
        }
        val root = activity.window.decorView
        println("== " + activity.javaClass.name)
        (listOf(root) + listOfNotNull((ShadowDialog.getLatestDialog() as Dialog?)?.takeIf { it.isShowing }?.window?.decorView))
            .flatMap { AppTest.texts(it) }.filter { it.isNotBlank() }.forEach { println(it) }
        val shot = File(System.getProperty("shot") ?: "target/screenshot.png")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + shot.absolutePath)
        server.stop()
    }

    private fun open(intent: Intent): Activity {
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        return activity
    }

    /** Lets the background calls answer and the main looper run what they post. */
    private fun settle() {
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(40)
        }
    }
}
