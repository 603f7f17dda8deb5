/*
 * Row holder that binds no data. A tap anywhere on the row calls the adapter callback's
 * quizCardCreate().
 */
package alvonex.android.memorise.ui.quiz.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import alvonex.android.memorise.R;

public class QuizDetailCreateCardHolder extends RecyclerView.ViewHolder {

    public static QuizDetailCreateCardHolder New(ViewGroup parent, QuizDetailAdapter.Callback callback) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new QuizDetailCreateCardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v2_quiz_detail_create_card, parent, false), callback);
    }

    public QuizDetailCreateCardHolder(View v, QuizDetailAdapter.Callback callback) {
        super(v);
        v.setOnClickListener(cs -> callback.quizCardCreate());
    }

}
