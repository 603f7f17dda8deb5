package alvonex.android.memorise.ui.quiz.detail;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.utils.FilesManager;

/**
 * Before practice or a challenge, puts into QuizBitmapsRepo every image answer and image choice
 * it does not hold yet: from the local file when there is one, else from the upload server. Works
 * on a background thread; the callbacks run on the main thread.
 */
public class QuizRemainingBitmapsLoader {

    public interface Callback {
        void onStartLoading();
        void onLoadSuccess();
        void onSomeItemsFailed();
    }

    public void start(Activity activity, List<QuizDetailApi.Card> cards, Callback callback){
        callback.onStartLoading();
        List<String> names = QuizBitmapsDownloader.imageNames(cards);
        String uploadUrl = SharedPref.get().getUploadUrl();
        new Thread(() -> {
            boolean failed = false;
            for(String name : names){
                if(QuizBitmapsRepo.bitmap(name) != null) continue;
                Bitmap bitmap = null;
                File file = FilesManager.get().rootFile(name);
                try {
                    if(file.exists()){
                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                    }else{
                        byte[] bytes = QuizBitmapsDownloader.fetch(uploadUrl + name);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } catch (IOException e) {
                    // reported below as a missing bitmap
                }
                if(bitmap != null) QuizBitmapsRepo.add(name, bitmap);
                else failed = true;
            }
            boolean someFailed = failed;
            activity.runOnUiThread(() -> {
                if(someFailed) callback.onSomeItemsFailed();
                else callback.onLoadSuccess();
            });
        }).start();
    }
}
