package alvonex.android.memorise.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The app's file store: a folder on external storage (beside the camera output) holding the
 * downloaded card images under their server file names. Also holds the helpers the picker, the
 * upload and the preview use.
 */
public class FilesManager {
    private static FilesManager instance;

    private final File root;

    private FilesManager(File root){
        this.root = root;
        root.mkdirs();
    }

    public static void Init(Context context, String folder){
        instance = new FilesManager(new File(Environment.getExternalStorageDirectory(), folder));
    }

    public static FilesManager get(){
        return instance;
    }

    /**
     * Same case-sensitive suffix test as the inline checks.
     */
    public static boolean isImage(String name){
        return name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png");
    }

    /**
     * The file path behind a picked Uri, or "" when it cannot be resolved. A content Uri is copied
     * into the cache folder under its display name, so the extension is kept.
     */
    public static String getPathFromUri(Context context, Uri uri){
        try {
            if("file".equals(uri.getScheme())){
                return uri.getPath();
            }

            String name = null;
            Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if(cursor != null){
                if(cursor.moveToFirst()) name = cursor.getString(0);
                cursor.close();
            }
            if(name == null){
                name = "picked." + MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            }

            File file = new File(context.getCacheDir(), name);
            try(InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)){
                byte[] buffer = new byte[8192];
                int n;
                while((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    public File rootFile(String name){
        return new File(root, name);
    }

    public boolean exists(String name){
        return rootFile(name).exists();
    }

    public void delete(String name){
        rootFile(name).delete();
    }

    /**
     * The file's bytes as base64 on one line, for the upload bodies.
     */
    public String getBase64(String path) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try(InputStream in = new FileInputStream(file)){
            int read = 0;
            while(read < bytes.length){
                int n = in.read(bytes, read, bytes.length - read);
                if(n < 0) throw new IOException("Unexpected end of " + path);
                read += n;
            }
        }
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public Bitmap getBitmap(String path){
        return BitmapFactory.decodeFile(path);
    }
}
