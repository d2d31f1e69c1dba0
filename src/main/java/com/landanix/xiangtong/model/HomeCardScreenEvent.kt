/*
 * Plain class without data-class equality, so two instances compare by reference; it pairs
 * selected id strings with an integer progress.
 */
package com.landanix.xiangtong.model

class HomeCardScreenEvent(var mSelectID: List<String>, var progress: Int)
