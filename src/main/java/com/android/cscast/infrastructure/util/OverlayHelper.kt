/*
 * Gets the overlay service binder, wraps it in a proxy through the Stub's asInterface and calls
 * setEnabled on two navigation bar overlay packages. It turns one off before turning the other on.
 * Every failure is only printed, so callers get no result either way.
 */
package com.android.cscast.infrastructure.util

import android.annotation.SuppressLint
import android.os.IBinder
import java.lang.reflect.Method

object OverlayHelper {

    // Switches the navigation bar mode through the hidden IOverlayManager service
    @SuppressLint("PrivateApi")
    fun setNavigationToButton(enableButton: Boolean) {
        try {
            val serviceManagerClass = Class.forName("android.os.ServiceManager")
            val getService = serviceManagerClass.getMethod("getService", String::class.java)
            // A null binder makes this cast throw, which ends in the catch below like every other
            // reflection failure.
            val binder = getService.invoke(null, "overlay") as IBinder

            val stubClass = Class.forName("android.content.om.IOverlayManager\$Stub")
            val asInterface = stubClass.getMethod("asInterface", IBinder::class.java)
            val overlayManager = asInterface.invoke(null, binder)

            val iOverlayManagerClass = Class.forName(TARGET_CLASS)
            // The primitive types match the boolean and int parameters, and invoke unboxes the
            // Kotlin arguments.
            val setEnabledMethod: Method = iOverlayManagerClass.getMethod(
                "setEnabled",
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )

            if (enableButton) {
                setEnabledMethod.invoke(overlayManager, GESTURE_OVERLAY, false, USER_CURRENT)
                setEnabledMethod.invoke(overlayManager, THREE_BUTTON_OVERLAY, true, USER_CURRENT)
            } else {
                setEnabledMethod.invoke(overlayManager, THREE_BUTTON_OVERLAY, false, USER_CURRENT)
                setEnabledMethod.invoke(overlayManager, GESTURE_OVERLAY, true, USER_CURRENT)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private const val TARGET_CLASS = "android.content.om.IOverlayManager"
    private const val GESTURE_OVERLAY = "com.android.internal.systemui.navbar.gestural"

    private const val THREE_BUTTON_OVERLAY = "com.android.internal.systemui.navbar.threebutton"

    /**
     * This is passed as the user id argument of each setEnabled call.
     */
    private const val USER_CURRENT = -2
}
