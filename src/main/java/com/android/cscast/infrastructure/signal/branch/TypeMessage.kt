/*
 * Minimal Gson target that reads only a message's type field.
 */
package com.android.cscast.infrastructure.signal.branch

class TypeMessage {
    var type: String? = null
        private set
}
