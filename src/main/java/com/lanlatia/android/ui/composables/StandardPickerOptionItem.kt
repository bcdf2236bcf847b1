/*
 * Renders one picker option as StandardText, with fixed 24dp horizontal and 16dp vertical padding
 * added after the caller's modifier.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StandardPickerOptionItem(
    option: String,
    modifier: Modifier,
) {
    StandardText(
        text = option,
        modifier = modifier.padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 16.dp),
    )
}
