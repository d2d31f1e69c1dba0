/*
 * Stateless marker class; two instances compare equal only when they are the same object.
 */
package com.landanix.xiangtong.model

class RefreshSchoolEvent
