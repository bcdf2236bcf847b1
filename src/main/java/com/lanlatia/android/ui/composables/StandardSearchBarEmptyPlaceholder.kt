/*
 * Declares a composable with an empty body that emits no UI.
 */
package com.lanlatia.android.ui.composables

import androidx.compose.runtime.Composable

@Composable
fun StandardSearchBarEmptyPlaceholder() {
}
