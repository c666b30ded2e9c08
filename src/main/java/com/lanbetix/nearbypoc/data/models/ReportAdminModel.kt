/*
 * Report fields, all nullable and defaulting to null, including the symptoms list.
 */
package com.lanbetix.nearbypoc.data.models

data class ReportAdminModel (
    var employeeName: String? = null,
    var decription: String? = null,
    var symptoms: ArrayList<String>? = null
)
