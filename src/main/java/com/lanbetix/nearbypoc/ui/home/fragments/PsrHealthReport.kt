/*
 * Holds one question, its answer options, and whether several answers may be chosen.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import com.lanbetix.nearbypoc.ui.models.Options

data class PsrHealthReport(
    var question: String? = null,
    var options: ArrayList<Options>? = null,
    var isMultiSelect: Boolean? = null
)
