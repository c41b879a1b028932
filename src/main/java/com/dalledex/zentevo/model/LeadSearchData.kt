/*
 * Mutable pair holding a lead name and a mobile number, both as non-null strings.
 */
package com.dalledex.zentevo.model

data class LeadSearchData(
    var leadName: String,
    var mobile: String
)
