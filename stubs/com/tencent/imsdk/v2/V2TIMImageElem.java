// Stands in for com.tencent.imsdk.v2.V2TIMImageElem of Tencent IM (imsdk): an image message's local
// path and, once sent, its images (origin, thumb, large). The in-process server keeps the file
// where it is, so every image's url is the sender's local path.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem {
    public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
    public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
    public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

    private final String path;
    private List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** Called on send: the image as the receiver sees it, without the sender's path. */
    V2TIMImageElem upload() {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = Math.max(bounds.outWidth, 0);
        int height = Math.max(bounds.outHeight, 0);
        List<V2TIMImage> images = new ArrayList<>();
        for (int type : new int[]{V2TIM_IMAGE_TYPE_ORIGIN, V2TIM_IMAGE_TYPE_THUMB, V2TIM_IMAGE_TYPE_LARGE}) {
            images.add(new V2TIMImage(type, width, height, path));
        }
        imageList = images;
        V2TIMImageElem received = new V2TIMImageElem(null);
        received.imageList = images;
        return received;
    }

    public static class V2TIMImage {
        private final int type;
        private final int width;
        private final int height;
        private final String url;

        V2TIMImage(int type, int width, int height, String url) {
            this.type = type;
            this.width = width;
            this.height = height;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }
    }
}
