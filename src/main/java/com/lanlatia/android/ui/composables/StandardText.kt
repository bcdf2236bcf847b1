package com.lanlatia.android.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun StandardText(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodyLarge)
}

@Composable
fun StandardIcon(drawableRes: Int, size: Dp, padding: Dp, tint: Color) {
    Icon(
        painter = painterResource(id = drawableRes),
        contentDescription = null,
        modifier = Modifier.size(size).padding(padding),
        tint = tint,
    )
}

/** A one-line search field; the clear icon hands on null. */
@Composable
fun StandardSearchBar(searchTerm: String, onValueChange: (String?) -> Unit, hint: String) {
    TextField(
        value = searchTerm,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        placeholder = { StandardText(hint) },
        trailingIcon = {
            if (searchTerm.isEmpty()) {
                StandardSearchBarEmptyPlaceholder()
            } else {
                Box(Modifier.clickable { onValueChange(null) }) { StandardSearchBarClearIcon() }
            }
        },
        singleLine = true,
    )
}
