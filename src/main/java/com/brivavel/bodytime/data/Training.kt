package com.brivavel.bodytime.data

/**
 * One training session to upload. Field names are the JSON keys the server stores as
 * RecordAttributes; duration is in seconds, and user_id stays 0 since the token names the user.
 */
data class Training(
    val training_name: String,
    val user_id: Int,
    val mode: Int,
    val duration: Int,
    val cloth_type: Int,
    val strength_1: Int,
    val strength_2: Int,
    val strength_3: Int,
    val strength_4: Int,
    val strength_5: Int,
    val strength_6: Int,
    val strength_7: Int
)
