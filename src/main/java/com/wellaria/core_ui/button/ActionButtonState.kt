/*
 * Immutable-by-copy snapshot of everything ActionButton renders.
 */
package com.wellaria.core_ui.button

data class ActionButtonState(
        var buttonLoading: Boolean = false,
        var buttonEnabled: Boolean = false,
        var buttonText: String = "",
        var loadingText: String = "",
        var buttonBackground: Int = 0,
        var buttonTextColor: Int = 0
)
