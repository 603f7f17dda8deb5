package alvonex.android.memorise.utils;

/**
 * The app's own FileProvider, so its authority is this class's name (see the manifest).
 */
public class FileProvider extends androidx.core.content.FileProvider {
}
