/*
 * Holds one shared composable lambda that shows a WarningBanner with a localized message, for use
 * where an AnimatedVisibilityScope receiver is expected.
 */
package com.lanlatia.android.view.composables.card

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lanlatia.android.R
import com.lanlatia.android.view.composables.common.WarningBanner

@Suppress("ClassName")
object ComposableSingletonsAddCardSection {
    /**
     * The AnimatedVisibilityScope receiver matches the content type AnimatedVisibility takes, and
     * the object val gives every reader one instance.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        WarningBanner(stringResource(R.string.lanlatia_save_union_pay_card))
    }
}
