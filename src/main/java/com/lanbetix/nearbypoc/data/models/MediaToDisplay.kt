/*
 * Describes one media item; link and thumbnail may be omitted when constructing it, while the
 * other fields are required.
 */
package com.lanbetix.nearbypoc.data.models

data class MediaToDisplay (
    var contentType: String,
    var duration: Double,
    var lastModified: String,
    var link: String = "",
    var thumbnail: String = "",
    var title: String
)
