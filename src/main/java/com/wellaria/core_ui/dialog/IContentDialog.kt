/*
 * The contract for a dialog that hosts a view and reports container taps.
 */
package com.wellaria.core_ui.dialog

import android.view.View

interface IContentDialog {

    var contentView: View?

    fun config(listener: Listener, contentView: View)

    interface Listener {
        fun didClickViewContainer()
    }
}
