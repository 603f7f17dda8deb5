/*
 * Connects the sheet's two buttons to onCameraButtonClick and onFileButtonClick. The constructor
 * looks up each view as required, so a layout without it throws. It then attaches a debounced
 * click listener that ignores rapid repeat taps and keeps the view so unbind can detach that
 * listener later.
 */
package alvonex.android.memorise.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class UploadFileBottomSheet_ViewBinding implements Unbinder {
    private UploadFileBottomSheet target;

    private View view2131230891;

    private View view2131230917;

    public UploadFileBottomSheet_ViewBinding(UploadFileBottomSheet target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cs_camera, "method 'onCameraButtonClick'");
        view2131230891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.cs_file, "method 'onFileButtonClick'");
        view2131230917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFileButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws, because the target and views are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131230891.setOnClickListener(null);
        view2131230891 = null;
        view2131230917.setOnClickListener(null);
        view2131230917 = null;
    }
}
