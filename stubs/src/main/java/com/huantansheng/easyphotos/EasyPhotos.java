// Stand-in for EasyPhotos: opens the system picker instead of the library's album.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /**
     * Ignores showCamera, useWidth and engine; EasyPhotos draws its album with the engine.
     */
    public static AlbumBuilder createAlbum(FragmentActivity activity, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder(fragment.requireActivity());
    }

    public static AlbumBuilder createAlbum(Activity activity, boolean showCamera, ImageEngine engine) {
        return new AlbumBuilder(activity);
    }
}
