/*
 * Creates the holder for a blank spacer row between search results. It binds no data, so the row's
 * look comes entirely from the inflated layout.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import alvonex.android.memorise.R;

public class QuizSearchSpaceHolder extends RecyclerView.ViewHolder {

    /**
     * Creates the holder for a spacer row
     */
    public static QuizSearchSpaceHolder New(ViewGroup viewGroup){

        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        return new QuizSearchSpaceHolder(
                LayoutInflater.from(viewGroup.getContext()).
                        inflate(R.layout.row_24dp, viewGroup, false));
    }

    public QuizSearchSpaceHolder(View view) {
        super(view);
    }
}
