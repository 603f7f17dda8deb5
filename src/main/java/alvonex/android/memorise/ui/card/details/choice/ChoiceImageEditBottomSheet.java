/*
 * Bottom sheet that offers three actions on an image choice: take a photo, pick a file, or delete.
 * On API 23 and later, the camera and file actions first check runtime permissions; when any is
 * missing, the action is parked in permissionCallback and run from onRequestPermissionsResult once
 * the grant comes back. A successful camera or picker result becomes a file path that is handed to
 * the Callback set by setCallback, after which the sheet closes. Delete asks for confirmation and
 * then calls deleteImageChoice on the parent fragment. setCallback, setCameraOutputFileName and
 * setFileTypes take effect only if they are called before the buttons are pressed.
 */
package alvonex.android.memorise.ui.card.details.choice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.card.details.CardPageImage;
import alvonex.android.memorise.utils.FileProvider;
import alvonex.android.memorise.utils.FilesManager;

import static android.app.Activity.RESULT_OK;

public class ChoiceImageEditBottomSheet extends BottomSheetDialogFragment {
    /**
     * These request codes come back in onActivityResult. PERMISSION_STORAGE shares the value 0x1
     * with REQUEST_CAMERA, which does not clash because permission results and activity results
     * arrive in separate callbacks.
     */
    private final int REQUEST_CAMERA = 0x1;
    private final int REQUEST_FILE = 0x2;
    private final int PERMISSION_STORAGE = 0x1;
    private static final String TITLE = "title";
    /**
     * Receives the chosen path. If it is null when a result arrives, a notice dialog is shown
     * instead and the sheet stays open.
     */
    private Callback callback;
    /**
     * The action deferred until a permission grant. It is set just before requestPermissions and
     * cleared after it runs once.
     */
    private PermissionCallback permissionCallback;
    /**
     * Optional name for the photo file. When it is null, openCamera builds a timestamped .jpg
     * name.
     */
    private String cameraOutputFileName;
    /**
     * Absolute path the camera was told to write to. onActivityResult reports this path for the
     * camera case and does not read the result intent.
     */
    private String cameraOutputPath;
    private String fileTypes;

    private interface PermissionCallback { void onPermissionGranted(); }
    public interface Callback { void onResult(String filePath); }
    public ChoiceImageEditBottomSheet() {}
    /**
     * The title goes into the arguments Bundle, so it survives the fragment being recreated;
     * onCreateView reads it back under the same key.
     */
    public static ChoiceImageEditBottomSheet New(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);

        ChoiceImageEditBottomSheet sheet = new ChoiceImageEditBottomSheet();
        sheet.setArguments(bundle);
        return sheet;
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.card_choice_image_bottomsheet, container, false);
        // Binding has to follow the inflate, because it looks up the three button ids in the
        // inflated view and attaches their click handlers.
        ButterKnife.bind(this, view);

        //set Header
        if(getArguments() != null && getArguments().containsKey(TITLE)) {
            ((TextView)view.findViewById(R.id.tviews_title)).setText(getArguments().getString(TITLE));
        }

        return view;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setCameraOutputFileName(String name) {
        cameraOutputFileName = name;
    }

    public void setFileTypes(String fileTypes) {
        this.fileTypes = fileTypes;
    }

    @OnClick(R.id.cs_camera) public void onCameraButtonClick() {
        // Runtime permission checks exist only from Marshmallow on; on older versions permissions
        // are granted at install, so the action runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A photo capture needs both the camera and write access to external storage, because
            // the image file is placed in the external storage root.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
            else {
                // Runs from onRequestPermissionsResult if the grant succeeds. If the request is
                // denied, the lambda stays stored until the next click replaces it.
                permissionCallback = () -> openCamera();
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
            }
        }
        else {
            openCamera();
        }
    }

    @OnClick(R.id.cs_file) public void onFileButtonClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // File picking asks for both read and write access to storage.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openFileManager();
            }
            else {
                permissionCallback = () -> openFileManager();
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
            }
        }
        else {
            openFileManager();
        }
    }

    @OnClick(R.id.cs_delete) public void onDeleteButtonClick() {
        // Deletion is confirmed first. On confirm, the parent fragment performs the delete, and
        // then both the dialog and the sheet close. getParentFragment must be a CardPageImage, or
        // the cast throws.
        new AlertDialog.Builder(getContext())
                .setTitle("")
                .setMessage(R.string.confirm_delete)
                .setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
                .setPositiveButton(R.string.delete_choice, (dialogInterface, i) -> {
                    ((CardPageImage)getParentFragment()).deleteImageChoice();
                    dialogInterface.dismiss();
                    dismiss();
                })
                .create()
                .show();
    }

    private void openCamera() {
        // Asks a camera app to write the full image to a file in the external storage root,
        // passing a content Uri built by FileProvider with the provider class's canonical name as
        // the authority. The file's path is stored first, so the result handler can report it.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        //get the file path
        File file = new File(Environment.getExternalStorageDirectory(), cameraOutputFileName == null ? new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date()) + ".jpg" :
                cameraOutputFileName);

        //store the file path globally
        cameraOutputPath = file.getAbsolutePath();

        //pass the file name here
        Uri output = FileProvider.getUriForFile(getContext(), FileProvider.class.getCanonicalName(), file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The outcome returns to onActivityResult under REQUEST_CAMERA.
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void openFileManager() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fileTypes != null ? fileTypes + "/*" : "*/*");
        startActivityForResult(intent, REQUEST_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any resultCode other than RESULT_OK, such as a cancel, is ignored and the sheet stays
        // open.
        if(requestCode == REQUEST_CAMERA) {
            if(resultCode == RESULT_OK){
                if(callback != null) {
                    // Reports the path stored in openCamera, because the photo was written to that
                    // file.
                    callback.onResult(cameraOutputPath);
                    dismiss();
                }
                else {
                    //show developer alert
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage("Developer forgot to set callback for DialogFIleUpload.java. This call for now is useless")
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                            .create()
                            .show();
                }
            }
        }
        else if(requestCode == REQUEST_FILE) {
            if(resultCode == RESULT_OK){
                if(callback != null) {
                    // The picker returns a content Uri, and FilesManager converts it to a file
                    // path before the callback receives it.
                    callback.onResult(FilesManager.getPathFromUri(getContext(), data.getData()));
                    dismiss();
                }
                else {
                    //show developer warning
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage("Developer forgot to set callback for DialogFIleUpload.java. This call for now is useless")
                            .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                            .create()
                            .show();
                }
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //check if the first requested permission is granted
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The deferred action runs at most once per request, because it is cleared right after
            // being called.
            if(permissionCallback != null) {
                permissionCallback.onPermissionGranted();
                permissionCallback = null;
            }
        }
    }
}
