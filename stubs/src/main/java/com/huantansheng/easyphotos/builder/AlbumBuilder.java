// Stand-in for EasyPhotos' album builder: picks images or videos with the system picker.
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AlbumBuilder {
    private static int requests;

    private final Activity activity;
    private int count = 1;
    private boolean video;
    private boolean onlyVideo;

    public AlbumBuilder(Activity activity) {
        this.activity = activity;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        this.onlyVideo = true;
        return this;
    }

    /**
     * The menu and its hint are ignored here, while EasyPhotos shows an original-image option
     * whose state reaches onResult as isOriginal.
     */
    public AlbumBuilder setOriginalMenu(boolean isChecked, boolean usable, String unusableHint) {
        return this;
    }

    /**
     * Ignored here, as no camera is offered; EasyPhotos needs the authority to save camera shots
     * through a FileProvider.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    /** The system picker cannot show an earlier selection, so this is only accepted. */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        return this;
    }

    public void start(final SelectCallback callback) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (onlyVideo) {
            intent.setType("video/*");
        } else if (video) {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        if (count > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        @SuppressWarnings("unchecked")
        final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "easy_photos_" + (++requests), new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    ArrayList<Photo> photos = photos(result);
                    if (photos.isEmpty()) {
                        callback.onCancel();
                    } else {
                        // isOriginal is always false here.
                        callback.onResult(photos, false);
                    }
                });
        launcher[0].launch(intent);
    }

    private ArrayList<Photo> photos(ActivityResult result) {
        ArrayList<Photo> photos = new ArrayList<>();
        Intent data = result.getData();
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return photos;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // The system picker cannot cap the selection, so picks beyond count are dropped here;
            // EasyPhotos stops the selection at count in its album.
            if (photos.size() == count) {
                break;
            }
            String path = path(uri);
            if (path != null) {
                photos.add(new Photo(uri, path));
            }
        }
        return photos;
    }

    /** The file behind a Uri: a file Uri's path, the media store's path, or else a copy in the cache dir. */
    private String path(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = activity.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null
                    && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no media store path: copied below
        }
        File dir = new File(activity.getCacheDir(), "easyphotos");
        dir.mkdirs();
        File file = new File(dir, UUID.randomUUID() + (onlyVideo ? ".mp4" : ".jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
