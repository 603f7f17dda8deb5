/*
 * Inflates the home_offline_header layout into a row holder and toggles its empty-state view.
 * ButterKnife wires the fields in the constructor.
 */
package alvonex.android.memorise.ui.home.offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import alvonex.android.memorise.R;

public class HomeOfflineHeaderHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cs_empty) View cEmpty;

    public static HomeOfflineHeaderHolder New(ViewGroup parent) {
        return new HomeOfflineHeaderHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.home_offline_header, parent, false
                        ));
    }

    public HomeOfflineHeaderHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * True shows cs_empty; false uses GONE rather than INVISIBLE, so the view takes no space in
     * the row.
     */
    public void bind(boolean isEmpty) {
        cEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
