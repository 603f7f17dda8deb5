package alvonex.android.memorise.ui.quiz.detail;

import android.app.Activity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import alvonex.android.memorise.data.SharedPref;
import alvonex.android.memorise.utils.FilesManager;

/**
 * Saves every image of a quiz (image answers and image choices) that is not on disk yet into the
 * FilesManager folder, for offline use. Works on a background thread; the callbacks run on the
 * main thread.
 */
public class QuizBitmapsDownloader {

    public interface Callback {
        void onStartLoading();
        void onLoadSuccess();
        void onSomeItemsFailed();
    }

    public void start(Activity activity, List<QuizDetailApi.Card> cards, Callback callback){
        callback.onStartLoading();
        List<String> names = imageNames(cards);
        String uploadUrl = SharedPref.get().getUploadUrl();
        new Thread(() -> {
            boolean failed = false;
            for(String name : names){
                File file = FilesManager.get().rootFile(name);
                if(file.exists()) continue;
                try {
                    byte[] bytes = fetch(uploadUrl + name);
                    file.getParentFile().mkdirs();
                    try(FileOutputStream out = new FileOutputStream(file)){
                        out.write(bytes);
                    }
                } catch (IOException e) {
                    failed = true;
                }
            }
            boolean someFailed = failed;
            activity.runOnUiThread(() -> {
                if(someFailed) callback.onSomeItemsFailed();
                else callback.onLoadSuccess();
            });
        }).start();
    }

    /**
     * The file names of the cards' image answers and image choices.
     */
    static List<String> imageNames(List<QuizDetailApi.Card> cards){
        List<String> names = new ArrayList<>();
        for(QuizDetailApi.Card card : cards){
            if(FilesManager.isImage(card.getAnswer())) names.add(card.getAnswer());
            for(QuizDetailApi.Choice choice : card.getChoices()){
                if(FilesManager.isImage(choice.getVal())) names.add(choice.getVal());
            }
        }
        return names;
    }

    /**
     * The body of a GET; an HTTP error status throws.
     */
    static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try(InputStream in = connection.getInputStream()){
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }
}
