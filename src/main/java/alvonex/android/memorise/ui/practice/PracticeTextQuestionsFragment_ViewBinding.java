/*
 * Extends the PracticeDataFragment binding with the question and four choice TextViews of
 * PracticeTextQuestionsFragment. The superclass constructor runs first and binds the inherited
 * members, then this class looks up its own views. Unbind reverses that order: it clears this
 * class's fields, then hands over to the superclass, and it throws if called a second time.
 */
package alvonex.android.memorise.ui.practice;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import alvonex.android.memorise.R;

public class PracticeTextQuestionsFragment_ViewBinding extends PracticeDataFragment_ViewBinding{
    private PracticeTextQuestionsFragment target;

    public PracticeTextQuestionsFragment_ViewBinding(final PracticeTextQuestionsFragment target, final View view){
        super(target, view);
        this.target = target;
        // Each lookup throws if the id is missing from the inflated layout or the view is not a
        // TextView.
        target.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tviews_question, "field 'tvQuestion'", TextView.class);
        target.tvChoice1 = Utils.findRequiredViewAsType(view, R.id.tviews_choice1, "field 'tvChoice1'", TextView.class);
        target.tvChoice2 = Utils.findRequiredViewAsType(view, R.id.tviews_choice2, "field 'tvChoice2'", TextView.class);
        target.tvChoice3 = Utils.findRequiredViewAsType(view, R.id.tviews_choice3, "field 'tvChoice3'", TextView.class);
        target.tvChoice4 = Utils.findRequiredViewAsType(view, R.id.tviews_choice4, "field 'tvChoice4'", TextView.class);
    }

    @Override
    public void unbind(){
        final PracticeTextQuestionsFragment target = this.target;
        if(target == null)throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestion = null;
        target.tvChoice1 = null;
        target.tvChoice2 = null;
        target.tvChoice3 = null;
        target.tvChoice4 = null;

        // Called last so the parent class clears its own bindings after this class's.
        super.unbind();
    }
}
