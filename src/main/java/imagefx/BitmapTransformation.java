/*
 * Base for Glide bitmap transformations. The final transform validates the requested size,
 * resolves the target size and passes Glide's shared bitmap pool to the subclass's protected
 * transform. A different bitmap comes back wrapped in a pooled BitmapResource. When the subclass
 * returns the same bitmap, the input resource is returned as is.
 */
package imagefx;

import android.content.Context;
import android.graphics.Bitmap;

import bitmap.BitmapResource;

import util.Util;

import load.Transformation;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

import engine.Resource;

import recycle.BitmapPool;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // Per the exception text, each side must be positive or equal to Target.SIZE_ORIGINAL.
        if (!Util.isValidDimensions(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap toTransform = resource.get();
        // Integer.MIN_VALUE requests the source bitmap's own size
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = transform(context.getApplicationContext(), bitmapPool, toTransform, targetWidth, targetHeight);
        boolean changed = !toTransform.equals(transformed);
        return changed ? BitmapResource.obtain(transformed, bitmapPool) : resource;
    }

    public abstract String getId();

    protected abstract Bitmap transform(Context context, BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight);

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
        // Only the id feeds the digest, so every parameter that changes the output must appear in
        // getId.
        md.update(getId().getBytes());
    }
}
