/*
 * Declares an empty class with no constructor parameters, properties or methods.
 */
package com.landanix.xiangtong.model

class BaseViewModel
