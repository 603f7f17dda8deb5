/*
 * Connects a ChallengeDataFragment to its inflated view. It stores the choices container and the
 * four choice cards in the fragment's fields, and sends a click on each card to the matching
 * onChoiceNButtonClick handler. Clicks on the question text, the question image and the top and
 * bottom areas all go to onChoicesButtonClick, but only when the layout contains those views.
 * unbind undoes all of this and may run only once. The per-type subclasses call this constructor
 * before binding their own views, and call this unbind after clearing them.
 */
package alvonex.android.memorise.ui.challenge;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class ChallengeDataFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released, and unbind then
   * throws.
   */
  private ChallengeDataFragment target;

  /**
   * Kept only so unbind can remove the listener. The four card views are always set once the
   * constructor finishes, so unbind detaches them without null checks.
   */
  private View choice1View;

  private View choice2View;

  private View choice3View;

  private View choice4View;

  /**
   * This field and the three after it may stay null, because the constructor stores these views
   * only when the layout contains them.
   */
  private View tviewsQuestionView;

  private View iviewsQuestionView;

  private View csTopView;

  private View csBotView;

  public ChallengeDataFragment_ViewBinding(final ChallengeDataFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and uses the quoted text to name the
    // field or method in the message. So every layout used with this binding must contain
    // cs_choices and cs_choice1 to cs_choice4.
    target.cChoices = Utils.findRequiredView(source, R.id.cs_choices, "field 'cChoices'");
    view = Utils.findRequiredView(source, R.id.cs_choice1, "field 'cChoice1' and method 'onChoice1ButtonClick'");
    // castView checks that the found view really is a CardView before it is stored, and throws
    // with the field name if it is not.
    target.cChoice1 = Utils.castView(view, R.id.cs_choice1, "field 'cChoice1'", CardView.class);
    choice1View = view;
    // The debouncing listener drops clicks that arrive before its re-enable step has run, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to CardView for the handler's parameter. If the view
        // has another type, it fails with a message that names doClick and the handler.
        target.onChoice1ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice1ButtonClick", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice2, "field 'cChoice2' and method 'onChoice2ButtonClick'");
    target.cChoice2 = Utils.castView(view, R.id.cs_choice2, "field 'cChoice2'", CardView.class);
    choice2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice2ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice2ButtonClick", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice3, "field 'cChoice3' and method 'onChoice3ButtonClick'");
    target.cChoice3 = Utils.castView(view, R.id.cs_choice3, "field 'cChoice3'", CardView.class);
    choice3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice3ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice3ButtonClick", 0, CardView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_choice4, "field 'cChoice4' and method 'onChoice4ButtonClick'");
    target.cChoice4 = Utils.castView(view, R.id.cs_choice4, "field 'cChoice4'", CardView.class);
    choice4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoice4ButtonClick(Utils.castParam(p0, "doClick", 0, "onChoice4ButtonClick", 0, CardView.class));
      }
    });
    // findViewById returns null when the layout lacks the view, which makes these four bindings
    // optional. For example, a layout with an image question and no text question leaves
    // tviewsQuestionView null and attaches no listener to it.
    view = source.findViewById(R.id.tviews_question);
    if (view != null) {
      tviewsQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.iviews_question);
    if (view != null) {
      iviewsQuestionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.cs_top);
    if (view != null) {
      csTopView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChoicesButtonClick();
        }
      });
    }
    view = source.findViewById(R.id.cs_bot);
    if (view != null) {
      csBotView = view;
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
    // Copied to a local so the fragment's fields can still be reset after the field is cleared. A
    // second call finds the field null and throws.
    ChallengeDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cChoices = null;
    target.cChoice1 = null;
    target.cChoice2 = null;
    target.cChoice3 = null;
    target.cChoice4 = null;

    // Removing each listener drops the anonymous class's captured reference to the fragment, so
    // these views stop keeping it reachable.
    choice1View.setOnClickListener(null);
    choice1View = null;
    choice2View.setOnClickListener(null);
    choice2View = null;
    choice3View.setOnClickListener(null);
    choice3View = null;
    choice4View.setOnClickListener(null);
    choice4View = null;
    // These null checks match the optional lookups in the constructor.
    if (tviewsQuestionView != null) {
      tviewsQuestionView.setOnClickListener(null);
      tviewsQuestionView = null;
    }
    if (iviewsQuestionView != null) {
      iviewsQuestionView.setOnClickListener(null);
      iviewsQuestionView = null;
    }
    if (csTopView != null) {
      csTopView.setOnClickListener(null);
      csTopView = null;
    }
    if (csBotView != null) {
      csBotView.setOnClickListener(null);
      csBotView = null;
    }
  }
}
