/*
 * Holds a read-only name and code pair, where either value may be null.
 */
package com.lanbetix.nearbypoc.data.models

data class LocDetails(val name: String?, val code: String?)
