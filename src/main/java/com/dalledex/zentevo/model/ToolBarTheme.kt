/*
 * Holds two mutable flags for light theme and first fragment, with no JSON mapping.
 */
package com.dalledex.zentevo.model

data class ToolBarTheme (
    var isLightTheme: Boolean,
    var isFirstFragment: Boolean
    )
