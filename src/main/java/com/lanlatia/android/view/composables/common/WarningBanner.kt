package com.lanlatia.android.view.composables.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.lanlatia.android.R

@Composable
fun WarningBanner(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.lanlatia_warning_background))
            .padding(12.dp),
        color = colorResource(R.color.lanlatia_warning_text),
        style = MaterialTheme.typography.bodyMedium,
    )
}
