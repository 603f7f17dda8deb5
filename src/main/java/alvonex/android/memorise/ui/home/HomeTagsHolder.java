/*
 * Inflates the tag section and fills its container with one text row per tag. Tapping a row opens
 * QuizListActivity using the Activity carried by the HomeTag, passing the VIP flag, the tag
 * serialized to JSON by Gson, and the TAG sort type.
 */
package alvonex.android.memorise.ui.home;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import alvonex.android.memorise.R;
import alvonex.android.memorise.ui.quiz.search.QuizListActivity;
import alvonex.android.memorise.ui.quiz.search.QuizSearchApi;

public class HomeTagsHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.cs_tags)
  ViewGroup cTags;

  public static HomeTagsHolder New(ViewGroup parent) {
    // Inflates without attaching to the parent, because RecyclerView attaches holder views itself.
    return new HomeTagsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tags, parent, false));
  }

  public HomeTagsHolder(View v) {
    super(v);
    ButterKnife.bind(this, v);
  }

  public void bind(HomeTag item) {
    // A recycled holder still has the rows of its previous item, so without this clear, rebinding
    // would append a second set of rows.
    cTags.removeAllViews();
    for (int i = 0; i < item.getTags().size(); i++) {
      final HomeApi.Response.Data.Tag tag = item.getTags().get(i);
      TextView tvTag = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.home_tag_row, cTags, false);
      tvTag.setText(tag.getName());
      // Even indexes (0, 2, 4...) get the white5 background and odd rows keep the layout's own, so
      // the rows alternate.
      if (i % 2 == 0)
        tvTag.setBackgroundColor(itemView.getResources().getColor(R.color.white5));
      tvTag.setOnClickListener(v -> {
        Intent intent = new Intent(item.getActivity(), QuizListActivity.class);
        intent.putExtra("vip", item.isVip());
        intent.putExtra("tag", new Gson().toJson(tag));
        intent.putExtra("sort", QuizSearchApi.Type.TAG.toString());
        item.getActivity().startActivity(intent);
      });
      cTags.addView(tvTag);
    }
  }
}
