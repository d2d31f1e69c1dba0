// Stand-in for LitePal's model base class (org.litepal.crud.LitePalSupport).
package org.litepal.crud;

import org.litepal.LitePal;

public abstract class LitePalSupport {

    // The row id, 0 until saved or found; transient so that Gson neither reads nor writes it.
    public transient long baseObjId;

    public boolean save() {
        return LitePal.save(this);
    }
}
