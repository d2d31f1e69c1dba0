/*
 * Bundles red_dot and tips strings with a List of User entries, all reassignable.
 */
package com.landanix.xiangtong.model

data class Looked(
        var red_dot: String,
        var tips: String,
        var user_list: List<User>
)
