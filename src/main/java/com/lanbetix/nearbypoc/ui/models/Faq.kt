/*
 * A question-and-answer pair with an expanded flag that starts false.
 */
package com.lanbetix.nearbypoc.ui.models

data class Faq(
    var question:String? =null,
    var answer:String? =null,
    var expanded:Boolean = false
)
