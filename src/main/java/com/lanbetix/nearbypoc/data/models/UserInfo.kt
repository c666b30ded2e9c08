/*
 * Holds one user's profile as a Kotlin data class, so equality, hashCode and copy are generated
 * from every constructor field.
 */
package com.lanbetix.nearbypoc.data.models

import com.lanbetix.nearbypoc.ui.models.DinacharyaSuccess

/**
 * Only unit, location and zone default to empty strings; residence, state and city are non-null
 * and must be supplied. Dinacharya is the only var and stays null until assigned, which then
 * changes equals and hashCode.
 */
data class UserInfo(
    val phoneNumber: String?,
    val unit: String = "",
    val employeeId: String?,
    val location: String = "",
    val cluster: LocDetails?,
    val division: LocDetails?,
    val userStatus: String?,
    val name: String?,
    val readinessMissingItems: List<String>?,
    val healthStatus: Int?,
    val employeeType: Int?,
    val deviceId: String?,
    val deviceIdNew: String?,
    val gender: String?,
    val existingDiseases: List<String>?,
    val lastReadinessKitUpdateTime: Long?,
    val residence: Residence,
    val zone: String = "",
    val state: LocDetails,
    val city: LocDetails,

    var dinacharya: DinacharyaSuccess? = null
)
