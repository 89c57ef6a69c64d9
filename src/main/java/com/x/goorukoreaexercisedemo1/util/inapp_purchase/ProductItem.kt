/*
 * Holds one product's id, name and description, all defaulting to empty strings.
 */
package com.x.goorukoreaexercisedemo1.util.inapp_purchase

data class ProductItem(
    var productId: String = "",
    var name: String = "",
    var desc: String = "",
)
