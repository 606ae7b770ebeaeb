/*
 * Product description fields as Gson fills them, with property names matching the JSON keys
 * exactly, so renaming any breaks parsing.
 */
package com.brivavel.bodytime.data

/**
 * Counts and prices such as total_classes and price stay strings; only product_type and sold_count
 * are Int.
 */
data class Attributes(val name: String,
                      val price: String,
                      val header: String,
                      val short_description: String,
                      val description: String,
                      val product_type: Int,
                      val total_classes: String,
                      val valid_days: String,
                      val sold_count: Int,
                      val cover_video_url: String,
                      val cover_photo_url: String,
                      val burn_calories: String,
                      val difficulty: String,
                      val lose_weight: String,
                      val variants: Data,
                      val tags: String)
