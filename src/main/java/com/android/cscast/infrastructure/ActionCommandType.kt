package com.android.cscast.infrastructure

/**
 * The navigation keys of the cloud phone; the constant name goes over the data channel.
 */
enum class ActionCommandType {
    ActionBack,
    ActionHome,
    ActionRecent
}
