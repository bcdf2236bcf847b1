/*
 * Extension helpers for rounding sizes up to multiples of 16, reading the current window size,
 * building typed Intents from key-value pairs, reading a text file into one string, and running a
 * block only when a value casts to a type. Each function stands alone and they share no state.
 */
package com.android.cscast.infrastructure

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.WindowMetrics
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.io.Serializable

/**
 * 宽高调整为16的倍数
 */
fun Int.adjustToMultipleOf16(): Int {
    // Rounds up: 1080 % 16 = 8, giving 1080 + 8 = 1088; 1920 is already a multiple and is returned
    // unchanged.
    val remainder = this % 16
    return if (remainder == 0) {
        this
    } else {
        this + (16 - remainder)
    }
}

@Suppress("DEPRECATION")
fun Context.getScreenWidthAndHeight(): Pair<Int, Int> {
    val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val size = DisplayMetrics()
    // From API 30 the current window's bounds are read; earlier releases fall back to the
    // deprecated default display metrics.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics: WindowMetrics = windowManager.currentWindowMetrics
        val width: Int = windowMetrics.bounds.width()
        val height: Int = windowMetrics.bounds.height()
        return Pair(width, height)
    } else {
        val display = windowManager.defaultDisplay
        display.getMetrics(size)
        val width = size.widthPixels
        val height = size.heightPixels
        return Pair(width, height)
    }
}

inline fun <reified T: ContextWrapper> Context.intentFor(vararg params: Pair<String, Any>): Intent {
    // Each pair becomes an extra chosen by its runtime type; Serializable is checked after Int,
    // Long, Double, Float, String and Boolean so those keep their typed putExtra overloads, and
    // any other type throws IllegalArgumentException.
    val intent = Intent(this, T::class.java)
    // 处理参数
    params.forEach { (key, value) ->
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            is Bundle -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("Unknown type: ${value.javaClass.name}")
        }
    }
    return intent
}


fun String.readFromFile(): String? {
    val file = File(this)

    // A missing file returns null before any stream is opened; exceptions while reading are
    // printed and also give null.
    if (!file.exists()) {
        return null
    }

    return try {
        FileInputStream(file).use { fileInputStream ->
            BufferedReader(InputStreamReader(fileInputStream)).use { bufferedReader ->
                // Lines are joined without separators
                val builder = StringBuilder()
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    builder.append(line)
                }
                builder.toString()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// 扩展函数，用于安全地获取 Any? 字段的值并执行操作
inline fun <reified T> Any?.safeCast(action: T.() -> Unit) {
    // A null receiver or a value that is not a T is ignored silently; the action runs only after a
    // successful cast.
    if (this != null) {
        (this as? T)?.action()
    }
}
