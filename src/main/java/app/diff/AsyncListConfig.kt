/*
 * Holds the executors and item callback for computing list differences, built through the nested
 * Builder. The main-thread executor may stay null and is passed through as given. When no
 * background executor was set, build substitutes a lazily created two-thread pool that is shared
 * by every Builder of any item type.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncListConfig<T> {
    val mainThreadExecutor: Executor?
    val backgroundThreadExecutor: Executor
    val diffCallback: DiffUtil.ItemCallback<T>
    constructor(
        mMainThreadExecutor: Executor?,
        backgroundThreadExecutor: Executor,
        diffCallback: DiffUtil.ItemCallback<T>
    ) {
        this.mainThreadExecutor=mMainThreadExecutor
        this.backgroundThreadExecutor=backgroundThreadExecutor
        this.diffCallback=diffCallback
    }

    class Builder<T>(mDiffCallback: DiffUtil.ItemCallback<T>) {
        private val mDiffCallback: DiffUtil.ItemCallback<T>
        private var mainThreadExecutor: Executor?=null
        private var backgroundThreadExecutor: Executor?=null

        companion object{
            private val sLock = Any()
            /**
             * This lives in the companion object, so one pool serves all builders; it stays null
             * until the first build that lacks a background executor.
             */
            private var sDefaultExecutor: Executor? = null
        }
        init {
            this.mDiffCallback = mDiffCallback
        }
        fun setMainThreadExecutor(executor:Executor?):Builder<T>{
            this.mainThreadExecutor=executor
            return this
        }
        fun setBackgroundThreadExecutor(executor:Executor?):Builder<T>{
            this.backgroundThreadExecutor=executor
            return this
        }
        fun build():AsyncListConfig<T>{
            // Without a background executor, fall back to a shared default pool
            if(backgroundThreadExecutor==null){
                // Checking and creating under the lock keeps concurrent build calls from creating
                // two pools.
                synchronized(sLock){
                    if(sDefaultExecutor == null){
                        sDefaultExecutor= Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor=sDefaultExecutor
            }
            // The non-null assertion holds because the fallback above assigns a non-null executor
            // whenever none was set.
            return AsyncListConfig(
                 mainThreadExecutor,
                 backgroundThreadExecutor!!,
                mDiffCallback
            )
        }
    }
}
