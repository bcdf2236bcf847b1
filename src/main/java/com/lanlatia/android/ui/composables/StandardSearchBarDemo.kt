/*
 * Shows two StandardSearchBar instances in a gray, 400dp-wide column, both bound to one remembered
 * text state, so typing in either bar updates both.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun StandardSearchBarDemo() {
    // Starts as "Hello" and is kept across recompositions by remember, but not across
    // configuration changes.
    var text by remember {
        mutableStateOf("Hello")
    }

    Column(
        modifier = Modifier
            .width(400.dp)
            .background(Color.Gray)
            .padding(24.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The callback's value can be null; the elvis operator turns it into an empty string so
        // the state never holds null.
        StandardSearchBar(
            searchTerm = text,
            onValueChange = {
                text = it ?: ""
            },
            hint = "Hint",
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Reads and writes the same state as the first bar, so both bars always show the same
        // text.
        StandardSearchBar(
            searchTerm = text,
            onValueChange = {
                text = it ?: ""
            },
            hint = "Hint",
        )
    }
}
