// Stand-in for LitePal's Kotlin extensions (org.litepal.extension).
package org.litepal.extension

import org.litepal.crud.LitePalSupport

fun <T : LitePalSupport> Collection<T>.saveAll(): Boolean = fold(true) { ok, model -> model.save() && ok }
