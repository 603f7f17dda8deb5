/*
 * Bottom sheet that fetches the user's languages and lists them as rows, marking the row whose id
 * was passed to New with a check. Tapping any other row hands that language to the registered
 * Callback. The fetch starts in onCreateView and a Loader shows until the reply arrives. On
 * failure the sheet shows the error and dismisses itself.
 */
package alvonex.android.memorise.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;

import alvonex.android.memorise.R;
import alvonex.android.memorise.data.ApiHelper;
import alvonex.android.memorise.data.ApiRequest;
import alvonex.android.memorise.ui.custom.Loader;
import alvonex.android.memorise.utils.ErrorManager;

public class LanguagesBottomsheet extends BottomSheetDialogFragment {
  public interface Callback {
    void onSelected(LanguagesApi.Language language);
  }

  private static final String PRESELECTED = "pre";

  /**
   * The preselected id is kept in the arguments Bundle rather than a field, so it is still there
   * when the system recreates the fragment.
   */
  public static LanguagesBottomsheet New(long preSelectedLanguage) {
    Bundle args = new Bundle();
    args.putLong(PRESELECTED, preSelectedLanguage);

    LanguagesBottomsheet bottomsheet = new LanguagesBottomsheet();
    bottomsheet.setArguments(args);

    return bottomsheet;
  }

  @BindView(R.id.cs_parent)
  ViewGroup cParent;
  private Loader loader;
  /**
   * Must be set with setCallback before a row is tapped, because the row click handler calls it
   * directly.
   */
  private Callback callback;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.v2_languages_bottomsheet, container, false);
    ButterKnife.bind(this, v);
    loader = new Loader(v);
    loader.show();
    load();
    return v;
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  /**
   * Can be called again to refresh. Each call shows the loader and rebuilds every row from the new
   * response.
   */
  public void load() {
    loader.show();
    LanguagesApi.Request request = new LanguagesApi.Request(FirebaseAuth.getInstance().getUid());
    ApiRequest<LanguagesApi.Response> apiRequest = new ApiRequest<>(ApiHelper.get().languages(request));
    apiRequest.enqueue(new ApiRequest.Callback<LanguagesApi.Response>() {
      @Override
      public void onSuccess(LanguagesApi.Response data) {
        // The reply can arrive after the sheet has been detached. Returning early avoids touching
        // the views or resources of a fragment that is no longer added.
        if (!isAdded()) return;
        loader.hide();
        // Clearing first keeps a repeated load from appending a second copy of each row.
        cParent.removeAllViews();
        for (int i = 0; i < data.getLanguages().size(); i++) {
          final LanguagesApi.Language language = data.getLanguages().get(i);
          View allRow = LayoutInflater.from(getContext()).inflate(R.layout.v2_language_row, cParent, false);
          TextView tvName = allRow.findViewById(R.id.tviews_name);
          tvName.setText(language.getName());
          // the preselected language is checked and cannot be picked again
          if (getArguments() != null && getArguments().containsKey(PRESELECTED) && language.getLanguageID() == getArguments().getLong(PRESELECTED))
            allRow.findViewById(R.id.cs_check).setVisibility(View.VISIBLE);
          else {
            allRow.findViewById(R.id.cs_check).setVisibility(View.GONE);
            allRow.setOnClickListener(v -> {
              callback.onSelected(language);
            });
          }
          // Backgrounds alternate by index: row 0 is white, row 1 is whitept5, row 2 is white
          // again.
          allRow.setBackgroundColor(getResources().getColor(i % 2 == 0 ? R.color.white : R.color.whitept5));
          cParent.addView(allRow);
        }
      }

      @Override
      public void onFailure(String message) {
        if (!isAdded()) return;
        loader.hide();
        // The error is shown on the host activity and the sheet then closes, since it has no rows
        // to offer.
        ErrorManager.showError(getActivity(), message);
        dismiss();
      }
    });
  }
}
