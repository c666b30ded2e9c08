/*
 * Holds a kit name with a checked flag; both can change.
 */
package com.lanbetix.nearbypoc.ui.home.fragments

data class KitItem(
    var kitName:String? = null,
    var isChecked:Boolean = false
)
