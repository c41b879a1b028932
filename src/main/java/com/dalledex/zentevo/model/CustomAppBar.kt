/*
 * Holds mutable background and title color integers for an app bar.
 */
package com.dalledex.zentevo.model

data class CustomAppBar(
    var background: Int,
var titleColor: Int,
)
