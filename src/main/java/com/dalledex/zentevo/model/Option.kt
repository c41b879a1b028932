/*
 * Pairs a Serializable value with a display name and a selected flag.
 */
package com.dalledex.zentevo.model

import java.io.Serializable

data class Option<T: Serializable>(val data: T, val name: String, val isSelected: Boolean = false)
