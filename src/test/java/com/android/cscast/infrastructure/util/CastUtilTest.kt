package com.android.cscast.infrastructure.util

import android.os.IInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowServiceManager
import timber.log.Timber
import java.io.File
import java.lang.reflect.Proxy

/** As the cast session uses them: its log tree writes the log file; the nav-bar switch swaps overlays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CastUtilTest {
    @Test
    fun plantedTreeWritesTheLogFileOnClose() {
        val context = RuntimeEnvironment.getApplication()
        val tree = CloudLoggingTree(context)
        Timber.plant(tree)
        try {
            Timber.i("stream started")
            Thread.sleep(300)
            tree.close()
            val file = File(context.getExternalFilesDir(null), "logs/cloud.log")
            repeat(50) { if (!file.readText().contains("stream started")) Thread.sleep(100) }
            assertTrue(file.readText().endsWith(" - stream started\n"))
        } finally {
            Timber.uproot(tree)
        }
    }

    @Test
    @Suppress("UNCHECKED_CAST")
    fun buttonNavigationDisablesGesturesThenEnablesThreeButtons() {
        val calls = mutableListOf<String>()
        val type = Class.forName("android.content.om.IOverlayManager") as Class<IInterface>
        val manager = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name == "setEnabled") calls += "${args[0]}=${args[1]}@${args[2]}"
            if (method.returnType == Boolean::class.javaPrimitiveType) true else null
        } as IInterface
        ShadowServiceManager.addBinderService("overlay", type, manager)
        OverlayHelper.setNavigationToButton(true)
        assertEquals(
            listOf(
                "com.android.internal.systemui.navbar.gestural=false@-2",
                "com.android.internal.systemui.navbar.threebutton=true@-2",
            ),
            calls,
        )
    }
}
