/*
 * Shows a bottom sheet with six avatar choices and saves the chosen one to the server. Each button
 * calls editAvatar with its number, from 1 to 6. On success, the new value goes to HomeActivity
 * and to the parent HomeBottomSheet before the sheet closes; on failure, an error is shown and the
 * sheet stays open. The success path casts getActivity and getParentFragment, so this sheet must
 * be shown as a child of HomeBottomSheet inside HomeActivity.
 */
package alvonex.android.memorise.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.data.StringResponse;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.ErrorManager;

public class HomeAvatarSelection extends BottomSheetDialogFragment {
    private Loader loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_avatar_selection, container, false);
        ButterKnife.bind(this, v);
        // The loader is tied to this sheet's view rather than to the activity.
        loader = new Loader(v);

        return v;
    }

    @OnClick(R.id.cs_1) public void onCs1ButtonClick() {
        editAvatar(1);
    }

    @OnClick(R.id.cs_2) public void onCs2ButtonClick() {
        editAvatar(2);
    }

    @OnClick(R.id.cs_3) public void onCs3ButtonClick() {
        editAvatar(3);
    }

    @OnClick(R.id.cs_4) public void onCs4ButtonClick() {
        editAvatar(4);
    }

    @OnClick(R.id.cs_5) public void onCs5ButtonClick() {
        editAvatar(5);
    }

    @OnClick(R.id.cs_6) public void onCs6ButtonClick() {
        editAvatar(6);
    }

    /**
     * Both callbacks return early once the fragment is detached, so a response arriving after
     * dismissal touches neither the loader nor the context.
     */
    public void editAvatar(final int avatar) {
        loader.show();
        ApiRequest<StringResponse> apiRequest = new ApiRequest<>(ApiHelper.get().avatarEdit(new UserAvatarEditApi.Request(avatar, FirebaseAuth.getInstance().getUid())));
        apiRequest.enqueue(new ApiRequest.Callback<StringResponse>() {
            @Override public void onSuccess(StringResponse response) {
                if (!isAdded()) return;
                loader.hide();
                ((HomeActivity) getActivity()).updateAvatar(avatar);
                ((HomeBottomSheet) getParentFragment()).loadAvatar(avatar);
                dismiss();
            }
            @Override public void onFailure(String msg) {
                if (!isAdded()) return;
                loader.hide();
                ErrorManager.showError(getContext(), msg);
            }
        });
    }

}
