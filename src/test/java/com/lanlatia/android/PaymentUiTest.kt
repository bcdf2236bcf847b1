package com.lanlatia.android

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.os.Looper
import com.lanlatia.android.databinding.ActivityAddCardBinding
import com.lanlatia.android.databinding.ActivityAddShippingBinding
import com.lanlatia.android.ui.composables.StandardSearchBar
import com.lanlatia.android.view.composables.common.WarningBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** As the payment screens would use them: the shipping form inflates, the card screen composes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentUiTest {
    @Test
    fun shippingFormInflatesAndSearchBarClears() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val shipping = ActivityAddShippingBinding.inflate(activity.layoutInflater)
        shipping.shippingWidget.binding.atlZipCode.binding.teInput.setText("10001")
        assertEquals("10001", shipping.shippingWidget.binding.atlZipCode.binding.teInput.text.toString())

        val card = ActivityAddCardBinding.inflate(activity.layoutInflater)
        var searched = "visa"
        card.composeView.setContent {
            var term by remember { mutableStateOf(searched) }
            StandardSearchBar(searchTerm = term, onValueChange = { term = it ?: ""; searched = term }, hint = "Search")
            WarningBanner(stringResource(R.string.lanlatia_save_union_pay_card))
        }
        activity.setContentView(card.root)
        shadowOf(Looper.getMainLooper()).idle()

        val root = (card.composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        val texts = all(root).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        assertTrue(texts.contains(activity.getString(R.string.lanlatia_save_union_pay_card)))
        val clear = all(root).first { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsActions.SetText) }
        clear.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", searched)
    }
}
