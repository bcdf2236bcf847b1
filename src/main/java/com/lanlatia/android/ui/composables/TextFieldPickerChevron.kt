/*
 * Draws the downward chevron for a picker text field through StandardIcon, tinted with the theme's
 * onSurface color.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lanlatia.android.ui.R

@Composable
fun TextFieldPickerChevron() {
    StandardIcon(
        R.drawable.lanlatia_ic_chevron_down,
        16.dp,
        0.dp,
        tint = MaterialTheme.colorScheme.onSurface,
    )
}
