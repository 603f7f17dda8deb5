/*
 * Reports taps on a RecyclerView's rows. Each touch event passes through onInterceptTouchEvent,
 * which finds the row under the finger and asks a GestureDetector whether the event completes a
 * single tap. Only then is the row's adapter position looked up and the listener called. The
 * method always returns false, so the RecyclerView and its rows go on handling the same events.
 */
package alvonex.android.memorise.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a single tap on a row into its adapter position. The touch is not consumed, so the row's
 * own listeners still run.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener){
        this.listener = listener;
        // The detector answers true only from onSingleTapUp, so onTouchEvent returns true just for
        // the up event that ends a tap, not for scrolls or long presses.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The && stops at a null child, so events over empty space between rows never reach the
        // detector.
        if(child != null && gestureDetector.onTouchEvent(e)){
            int position = rv.getChildAdapterPosition(child);
            // NO_POSITION comes back for a row whose item was removed or whose adapter change is
            // not laid out yet. Such taps are dropped.
            if(position != RecyclerView.NO_POSITION){
                listener.onItemClick(child, position);
            }
        }
        return false;
    }

    /**
     * Since interception is always refused, the RecyclerView never routes events here, and both
     * remaining callbacks stay empty.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
