// Stand-in for EasyPhotos, not the real library: the device's album and camera. Instead of opening
// them, start() hands the caller's onActivityResult the queued files in `pending` that fit the
// request, as the album would after a pick; with none it reports RESULT_CANCELED.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EasyPhotos {
    /** Files the "user" will pick next, in order; start() takes the ones it delivers. */
    public static final List<Photo> pending = new ArrayList<>();

    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth,
            ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth,
            ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment);
    }

    public static class AlbumBuilder {
        private final Activity activity;
        private final Fragment fragment;
        private int count = 1;
        private boolean video;
        private String filter;
        private int videoMaxSecond = Integer.MAX_VALUE;

        AlbumBuilder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AlbumBuilder setVideo(boolean video) {
            this.video = video;
            return this;
        }

        /** Keeps only files whose MIME type starts with the given kind, e.g. "video". */
        public AlbumBuilder filter(String type) {
            filter = type;
            return this;
        }

        public AlbumBuilder setVideoMaxSecond(int seconds) {
            videoMaxSecond = seconds;
            return this;
        }

        /** The result arrives on the main thread after this returns, like a real activity result. */
        public void start(int requestCode) {
            ArrayList<Photo> picked = new ArrayList<>();
            for (Iterator<Photo> it = pending.iterator(); it.hasNext() && picked.size() < count; ) {
                Photo photo = it.next();
                String type = photo.type == null ? "" : photo.type;
                boolean isVideo = type.startsWith("video");
                if ((isVideo && (!video || photo.duration > videoMaxSecond * 1000L))
                        || (filter != null && !type.startsWith(filter))) continue;
                picked.add(photo);
                it.remove();
            }
            Intent data = null;
            int resultCode = Activity.RESULT_CANCELED;
            if (!picked.isEmpty()) {
                data = new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked);
                resultCode = Activity.RESULT_OK;
            }
            Intent result = data;
            int code = resultCode;
            new Handler(Looper.getMainLooper()).post(() -> deliver(requestCode, code, result));
        }

        private void deliver(int requestCode, int resultCode, Intent data) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
            try {
                // Activity.onActivityResult is protected; invoking it reaches the caller's override.
                Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                method.setAccessible(true);
                method.invoke(activity, requestCode, resultCode, data);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
