package app.diff

import androidx.recyclerview.widget.DiffUtil
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.concurrent.Executor

/** As a list adapter would build it: without its own executor the diff runs on one shared pool. */
class AsyncListConfigTest {
    private val sameText = object : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    @Test
    fun configsWithoutAnExecutorShareOnePool() {
        val first = AsyncListConfig.Builder(sameText).build()
        assertSame(first.backgroundThreadExecutor, AsyncListConfig.Builder(sameText).build().backgroundThreadExecutor)
        val own = Executor { it.run() }
        assertSame(own, AsyncListConfig.Builder(sameText).setBackgroundThreadExecutor(own).build().backgroundThreadExecutor)
    }
}
