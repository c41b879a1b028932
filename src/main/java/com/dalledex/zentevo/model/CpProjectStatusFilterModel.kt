/*
 * Pairs a CpProjectStatus with selection state and a result count.
 */
package com.dalledex.zentevo.model

import com.dalledex.zentevo.dbEntities.CpProjectStatus

data class CpProjectStatusFilterModel(
    val status: CpProjectStatus,
    val isSelected: Boolean,
    val resultCount : Int
)
