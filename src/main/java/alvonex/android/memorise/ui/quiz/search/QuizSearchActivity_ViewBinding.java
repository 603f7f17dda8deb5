/*
 * Connects QuizSearchActivity's search box, refresh layout, list and ad view to the views with
 * those ids. It also routes clicks on the search icon and the back button to the matching
 * handlers. Both clicked views are kept in fields so unbind can detach their listeners and drop
 * every reference to the activity. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package alvonex.android.memorise.ui.quiz.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import alvonex.android.memorise.R;

public class QuizSearchActivity_ViewBinding implements Unbinder {
    private QuizSearchActivity target;

    private View view7f080151;

    private View view7f08005d;

    /**
     * Resolves views from the window's decor view, so the content view must already be set.
     */
    public QuizSearchActivity_ViewBinding(QuizSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuizSearchActivity_ViewBinding(final QuizSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the field if the id is absent or the
        // view's class does not match.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etexts_search, "field 'etSearch'", EditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
        // The local view variable is reused for each clickable view, and its field copy keeps the
        // view reachable for unbind.
        view = Utils.findRequiredView(source, R.id.iviews_search, "method 'onSearchButtonClick'");
        view7f080151 = view;
        // The debouncing listener calls the handler once for a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.buttons_back, "method 'onBackButtonClick'");
        view7f08005d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        QuizSearchActivity target = this.target;
        // target is nulled first, so a repeated unbind is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.adView = null;

        // Listeners are cleared before the fields are dropped, so neither view keeps calling into
        // a finished activity.
        view7f080151.setOnClickListener(null);
        view7f080151 = null;
        view7f08005d.setOnClickListener(null);
        view7f08005d = null;
    }
}
