/*
 * A coach's display name and avatar with their offered products.
 */
package com.brivavel.bodytime.data

data class Coach(val nickname: String, val avatar: String, val products: List<Product>)
