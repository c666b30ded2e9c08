/*
 * Groups media lists under four question slots; any slot may be null, distinct from an empty list.
 */
package com.lanbetix.nearbypoc.data.models

data class DincharyaContents (
    var question1: ArrayList<MediaToDisplay>?,
    var question2: ArrayList<MediaToDisplay>?,
    var question3: ArrayList<MediaToDisplay>?,
    var question4: ArrayList<MediaToDisplay>?
)
