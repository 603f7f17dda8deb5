/*
 * Wires a practice fragment's answer cards to its click handlers and keeps the references needed
 * to undo that wiring. The constructor fills the target's cChoices field and its four cChoice card
 * fields. It gives each card a listener that calls that card's onChoiceNButtonClick. It also gives
 * each of four optional views, if the layout has it, a listener that calls onChoicesButtonClick.
 * Every view that gets a listener is kept in a field, so unbind can detach the listeners, clear
 * the target's fields and run only once per binding.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class PracticeDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets this to null, which is how a second unbind
   * is detected.
   */
  private PracticeDataFragment target;

  /**
   * Each view field holds a view that received a listener, so unbind can detach it; the last four
   * stay null when their optional view is absent.
   */
  private View view7f0a00bd;

  private View view7f0a00c1;

  private View view7f0a00c3;

  private View view7f0a00c5;

  private View view7f0a00e0;

  private View view7f0a0169;

  private View view7f0a016c;

  private View view7f0a018b;

  public PracticeDataFragment_ViewBinding(final PracticeDataFragment target, View source) {
    this.target = target;

    View view;
    // cs_choices is looked up without a requirement, so cChoices is null when the layout lacks it.
    target.cChoices = source.findViewById(R.id.cs_choices);
    // findRequiredView throws when the id is absent, naming the field and method from the
    // description string; castView then throws if the view is not a CardView.
    view = Utils.findRequiredView(source, R.id.cs_choice1, "field 'cChoice1' and method 'onChoice1ButtonClick'");
    target.cChoice1 = Utils.castView(view, R.id.cs_choice1, "field 'cChoice1'", CardView.class);
    view7f0a00bd = view;
    // The debouncing listener drops rapid repeat clicks; the clicked view is cast back to CardView
    // before being handed to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice1ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice1ButtonClick", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice2, "field 'cChoice2' and method 'onChoice2ButtonClick'");
    target.cChoice2 = Utils.castView(view, R.id.cs_choice2, "field 'cChoice2'", CardView.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice2ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice2ButtonClick", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice3, "field 'cChoice3' and method 'onChoice3ButtonClick'");
    target.cChoice3 = Utils.castView(view, R.id.cs_choice3, "field 'cChoice3'", CardView.class);
    view7f0a00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice3ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice3ButtonClick", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice4, "field 'cChoice4' and method 'onChoice4ButtonClick'");
    target.cChoice4 = Utils.castView(view, R.id.cs_choice4, "field 'cChoice4'", CardView.class);
    view7f0a00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice4ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice4ButtonClick", 0, CardView.class));
      }
    });
    // The four lookups below are optional: each view is wired to the same onChoicesButtonClick
    // handler only if the layout contains it, and its field stays null otherwise.
    view = source.findViewById(R.id.tviews_question);
    if (view != null) {
      view7f0a018b = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.iviews_question);
    if (view != null) {
      view7f0a00e0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.cs_top);
    if (view != null) {
      view7f0a0169 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.cs_bot);
    if (view != null) {
      view7f0a016c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    PracticeDataFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cChoices = null;
    target.cChoice1 = null;
    target.cChoice2 = null;
    target.cChoice3 = null;
    target.cChoice4 = null;

    // Required views are detached without a check because a finished constructor always set them;
    // the optional ones need the null checks below.
    view7f0a00bd.setOnClickListener(null);
    view7f0a00bd = null;
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a00c3.setOnClickListener(null);
    view7f0a00c3 = null;
    view7f0a00c5.setOnClickListener(null);
    view7f0a00c5 = null;
    if (view7f0a018b != null) {
      view7f0a018b.setOnClickListener(null);
      view7f0a018b = null;
    }
    if (view7f0a00e0 != null) {
      view7f0a00e0.setOnClickListener(null);
      view7f0a00e0 = null;
    }
    if (view7f0a0169 != null) {
      view7f0a0169.setOnClickListener(null);
      view7f0a0169 = null;
    }
    if (view7f0a016c != null) {
      view7f0a016c.setOnClickListener(null);
      view7f0a016c = null;
    }
  }
}
