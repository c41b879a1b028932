/*
 * Groups an employee's name, email, Phone value and designation as one record.
 */
package com.dalledex.zentevo.dbEntities

data class Employee(
    val name: String,
    val email: String,
    val phone: Phone,
    val designation: String
)
