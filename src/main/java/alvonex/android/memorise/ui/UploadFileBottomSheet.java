/*
 * A bottom sheet that lets the user pick a file from the camera or from the system content picker,
 * then hands the file's path to a Callback set by the caller. On API 23 and above, each button
 * first checks its runtime permissions. If any are missing, the button stores its launch action in
 * permissionCallback, requests the permissions, and onRequestPermissionsResult runs that stored
 * action once the first permission is granted. The launched activity returns its result to
 * onActivityResult, which passes the camera output path or the resolved path of the picked file to
 * the callback and dismisses the sheet. Call setCallback, setFileTypes and setCameraOutputFileName
 * before the user taps a button.
 */
package alvonex.android.memorise.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import alvonex.android.memorise.utils.FileProvider;
import alvonex.android.memorise.utils.FilesManager;

public class UploadFileBottomSheet extends BottomSheetDialogFragment {
    /**
     * Argument key for the optional title, read back in onCreateView.
     */
    private static final String TITLE = "title";

    private String fileTypes;

    private Callback callback;
    /**
     * Holds at most one pending launch action; it is cleared after it runs so a later grant cannot
     * fire it again.
     */
    private PermissionCallback permissionCallback;

    /**
     * The two request codes tell the camera and picker results apart in onActivityResult; both
     * buttons share the one permission request code.
     */
    private final int REQUEST_CAMERA = 1, REQUEST_FILE = 2, PERMISSION_STORAGE = 1;
    /**
     * cameraOutputPath is set in openCamera before the camera starts and read only when its result
     * arrives, so it must not be reset in between.
     */
    private String cameraOutputPath, cameraOutputFileName;

    /**
     * The title goes into the fragment arguments so that onCreateView can read it; callers that
     * use the plain constructor keep the layout's own title text.
     */
    public static UploadFileBottomSheet New(String title){
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);

        UploadFileBottomSheet uploadFileBottomSheet = new UploadFileBottomSheet();
        uploadFileBottomSheet.setArguments(bundle);
        return uploadFileBottomSheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.upload_file_bottomsheet, container, false);
        ButterKnife.bind(this, v);

        // The title view is overwritten only when a title was supplied.
        if(getArguments() != null && getArguments().containsKey(TITLE))
            ((TextView)v.findViewById(R.id.tviews_title))
                    .setText(getArguments().getString(TITLE));

        return v;
    }

    public interface Callback{
        void onResult(String path);
    }

    public void setCallback(Callback callback){ this.callback = callback; }

    public void setCameraOutputFileName(String cameraOutputFileName){
        this.cameraOutputFileName = cameraOutputFileName;
    }

    public void setFileTypes(String fileTypes){this.fileTypes = fileTypes;}

    /**
     * The camera needs CAMERA and also WRITE_EXTERNAL_STORAGE, because openCamera places the
     * output file in the external storage root.
     */
    @OnClick(R.id.cs_camera)
    public void onCameraButtonClick(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED )
                openCamera();
            else {
                // Replaces any earlier pending action, so only the latest button press runs after
                // the grant.
                this.permissionCallback = () -> {
                    openCamera();
                };
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
            }
        }else{
            openCamera();
        }
    }

    @OnClick(R.id.cs_file)
    public void onFileButtonClick(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED )
                openFileManager();
            else {
                this.permissionCallback = () -> {
                    openFileManager();
                };
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_STORAGE);
            }
        }else{
            openFileManager();
        }
    }

    private void openCamera(){
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no name set, the file is named from the current time in the pattern
        // yyyy-MM-dd_HH-mm-ss plus ".jpg", so successive shots get different names down to the
        // second.
        File file = new File(Environment.getExternalStorageDirectory(), this.cameraOutputFileName == null
                ? new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date()) + ".jpg"
                : this.cameraOutputFileName);
        this.cameraOutputPath = file.getAbsolutePath();
        // The camera app writes through the content URI, while the absolute path is kept for the
        // callback.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(),
                FileProvider.class.getCanonicalName(), file));
        startActivityForResult(cameraIntent, REQUEST_CAMERA);
    }

    private void openFileManager(){
        Intent intent;

        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(fileTypes != null ? fileTypes + "/*" : "*/*");

        startActivityForResult(intent, REQUEST_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (this.callback != null) {
                    this.callback.onResult(this.cameraOutputPath);
                    dismiss();
                }else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage("Developer forgot to set callback for DialogFIleUpload.java. This call for now is useless")
                            .setPositiveButton(R.string.ok, (dialog, which) -> {dialog.dismiss();})
                            .create()
                            .show();
                }
            }
        }else if(requestCode == REQUEST_FILE){
            if(resultCode == Activity.RESULT_OK){
                if(this.callback != null){
                    // data.getData() is the content URI of the picked item; FilesManager turns it
                    // into a file path before it reaches the caller.
                    this.callback.onResult(FilesManager.getPathFromUri(getContext(), data.getData()));
                    dismiss();
                }else {
                    new AlertDialog.Builder(getContext())
                            .setTitle("")
                            .setMessage("Developer forgot to set callback for DialogFIleUpload.java. This call for now is useless")
                            .setPositiveButton(R.string.ok, (dialog, which) -> {dialog.dismiss();})
                            .create()
                            .show();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if(this.permissionCallback != null){
                permissionCallback.onPermissionGranted();
                permissionCallback = null;
            }
        }
    }

    private interface PermissionCallback{ void onPermissionGranted(); }
}
