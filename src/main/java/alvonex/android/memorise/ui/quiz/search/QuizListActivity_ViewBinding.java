/*
 * Binds QuizListActivity's view fields to the views found by id in a source view, and routes
 * back-button clicks to onBackButtonClick. unbind reverses both steps. Binding must happen before
 * unbind, and a second unbind throws.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;

public class QuizListActivity_ViewBinding implements Unbinder {
    private QuizListActivity target;

    private View view7f08005d;

    /**
     * Uses the activity window's decor view as the source, so it must run after setContentView.
     */
    public QuizListActivity_ViewBinding(QuizListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuizListActivity_ViewBinding(final QuizListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tviews_name, "field 'tvTitle'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        view = Utils.findRequiredView(source, R.id.buttons_back, "method 'onBackButtonClick'");
        view7f08005d = view;
        // The debouncing listener ignores repeated clicks in quick succession, so a double tap
        // calls onBackButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        QuizListActivity target = this.target;
        // target is cleared first, so a second unbind call fails here instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.adView = null;

        // Removing the listener stops the back button from holding a reference to the activity.
        view7f08005d.setOnClickListener(null);
        view7f08005d = null;
    }
}
