/*
 * Draws the search bar's close icon at a fixed size, tinted with the theme's secondary color and
 * without a content description.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.lanlatia.android.ui.R

@Composable
fun StandardSearchBarClearIcon() {
    // Padding applied after size insets the glyph inside the box: 36dp minus 9dp on each side
    // leaves an 18dp icon.
    val modifier = Modifier
        .size(36.dp)
        .padding(9.dp)

    Icon(
        painter = painterResource(id = R.drawable.lanlatia_ic_close),
        contentDescription = null,
        modifier = modifier,
        tint = MaterialTheme.colorScheme.secondary,
    )
}
