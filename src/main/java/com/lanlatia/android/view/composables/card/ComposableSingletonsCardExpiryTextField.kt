/*
 * Keeps one composable lambda that draws the clear drawable as an Icon, coloured with the theme's
 * onSurface value, ready to be passed as slot content.
 */
package com.lanlatia.android.view.composables.card

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanlatia.android.R

@Suppress("ClassName")
object ComposableSingletonsCardExpiryTextField {
    /**
     * Because it lives on an object, all callers share this lambda instance;
     * MaterialTheme.colorScheme is read during composition, so the tint tracks the active theme.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.lanlatia_ic_clear),
            contentDescription = "Clear",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
