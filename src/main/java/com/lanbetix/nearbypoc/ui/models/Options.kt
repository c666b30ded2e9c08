/*
 * A titled choice whose mutable selection flag starts as unselected.
 */
package com.lanbetix.nearbypoc.ui.models

data class Options(
    var title : String? =null,
    var isSelected : Boolean =false
)
