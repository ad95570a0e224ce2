package utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import listeners.ItemClickListener;

/**
 * Small view helpers shared by the screens and adapters.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Shows the view, or removes it from the layout (GONE) when visible is false.
     */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports taps and long presses on the recycler view's rows as (view, position, isLongClick).
     */
    public static void onItemClick(RecyclerView recyclerView,
            Function3<? super View, ? super Integer, ? super Boolean, Unit> listener) {
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView.getContext(), listener));
    }
}
