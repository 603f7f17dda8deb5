package alvonex.android.memorise.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target that puts the bitmap into the given view (if any), hides the given loader (if
 * any) and reports. When the load fails, or nothing arrives within 5 seconds, it reports
 * onBitmapNotLoadedAfter5Sec. Picasso holds targets weakly, so callers keep a reference.
 */
public class ImageTarget implements Target {
    private static final long TIMEOUT = 5000;

    private final ImageView view;
    private final View loader;
    private final Callback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::notLoaded;

    public interface Callback {
        void onBitmapLoaded(Bitmap bitmap);
        void onBitmapNotLoadedAfter5Sec();
    }

    public ImageTarget(ImageView view, View loader, Callback callback){
        this.view = view;
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        handler.postDelayed(timeout, TIMEOUT);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        handler.removeCallbacks(timeout);
        if(view != null) view.setImageBitmap(bitmap);
        if(loader != null) loader.setVisibility(View.GONE);
        callback.onBitmapLoaded(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        handler.removeCallbacks(timeout);
        notLoaded();
    }

    private void notLoaded() {
        if(loader != null) loader.setVisibility(View.GONE);
        callback.onBitmapNotLoadedAfter5Sec();
    }
}
