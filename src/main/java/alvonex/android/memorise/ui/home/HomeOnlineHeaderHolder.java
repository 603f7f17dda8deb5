/*
 * Holds the header row of the online home list, whose search and random buttons forward taps to
 * the adapter's Callback. New inflates the row layout without attaching it to the parent, as
 * RecyclerView requires. The constructor wires both listeners once, so the row needs no
 * per-position binding.
 */
package alvonex.android.memorise.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import alvonex.android.memorise.R;

public class HomeOnlineHeaderHolder extends RecyclerView.ViewHolder {

  public static HomeOnlineHeaderHolder New(ViewGroup parent, HomeOnlineAdapter.Callback callback){
    return new HomeOnlineHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_main_header, parent, false), callback);
  }

  public HomeOnlineHeaderHolder(View v, HomeOnlineAdapter.Callback callback) {
    super(v);

    // The callback is captured by the lambdas and invoked only at tap time.
    v.findViewById(R.id.cs_search).setOnClickListener(view-> callback.onSearchClick());
    v.findViewById(R.id.cs_random).setOnClickListener(view-> callback.onRandomClick());
  }
}
