/*
 * Holds one question with its Options list and an isMultSelect flag, all nullable.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

import com.lanbetix.nearbypoc.ui.models.Options
import java.util.ArrayList

data class HealthReport(var question: String?=null, var options:ArrayList<Options>?=null,var isMultSelect:Boolean?=null) {
}
