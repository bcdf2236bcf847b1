/*
 * Holds one shared composable lambda that draws the clear icon tinted with the theme's onSurface
 * color, for reuse as a field's trailing content.
 */
package com.lanlatia.android.view.composables.card

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.lanlatia.android.R

@Suppress("ClassName")
object ComposableSingletonsBillingTextField {
    /**
     * As an object val, every reader gets this same lambda instance; the tint is read from
     * MaterialTheme at composition time, so it follows the enclosing theme.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.lanlatia_ic_clear),
            contentDescription = "Clear",
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
