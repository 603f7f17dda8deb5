package alvonex.android.memorise.ui.quiz.detail;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory cache of the current quiz's decoded images, keyed by image file name. Cleared on every
 * quiz load.
 */
public class QuizBitmapsRepo {
    private static final Map<String, Bitmap> bitmaps = new HashMap<>();

    public static synchronized void reset(){
        bitmaps.clear();
    }

    /**
     * Null when the image is not cached.
     */
    public static synchronized Bitmap bitmap(String imageName){
        return bitmaps.get(imageName);
    }

    public static synchronized void add(String imageName, Bitmap bitmap){
        bitmaps.put(imageName, bitmap);
    }
}
