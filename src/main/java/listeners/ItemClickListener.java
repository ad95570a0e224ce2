/*
 * Turns raw touches on a recycler view into row taps and long presses. Each touch passes through
 * onInterceptTouchEvent into a GestureDetector, which signals a finished tap through its return
 * value and a long press through onLongPress. Both paths look up the row under the finger in
 * report.
 */
package listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Reports a tap (isLongClick false) or a long press (true) on a recycler view row as
 * (row view, adapter position, isLongClick). Touches still reach the row's own views.
 */
public class ItemClickListener implements RecyclerView.OnItemTouchListener {
    private final Function3<? super View, ? super Integer, ? super Boolean, Unit> listener;
    private final GestureDetector gestureDetector;
    /**
     * Set on each intercepted touch so that report can find rows from the onLongPress callback,
     * which receives no view.
     */
    private RecyclerView recyclerView;

    public ItemClickListener(Context context,
            Function3<? super View, ? super Integer, ? super Boolean, Unit> listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent return true for the lifting
                // touch of a tap, which onInterceptTouchEvent turns into a click report.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                report(e, true);
            }
        });
    }

    private void report(MotionEvent e, boolean isLongClick) {
        if (recyclerView == null) return;
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child == null) return;
        int position = recyclerView.getChildAdapterPosition(child);
        if (position != RecyclerView.NO_POSITION) {
            listener.invoke(child, position, isLongClick);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        recyclerView = rv;
        if (gestureDetector.onTouchEvent(e)) {
            report(e, false);
        }
        // Never claims the gesture, so scrolling and the rows' own click handling continue.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
