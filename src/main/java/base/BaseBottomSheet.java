/*
 * Bottom sheet base that gets its content from a subclass-supplied inflate function and holds the
 * resulting binding only while the view lives. onCreateView builds the binding and returns its
 * root. onViewCreated then hands control to onSyncViews, and onDestroyView drops the reference.
 * Outside that span, getBinding returns null.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet whose content is the binding made by getBindingInflater. The binding exists from
 * onCreateView until onDestroyView; onSyncViews runs once the view is created.
 */
public abstract class BaseBottomSheet<VB extends ViewBinding> extends BottomSheetDialogFragment {

    private VB binding;

    @NonNull
    public abstract Function1<LayoutInflater, VB> getBindingInflater();

    public VB getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The function receives only the inflater and no container, so the binding's root comes
        // back unattached for the fragment to show.
        binding = getBindingInflater().invoke(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super, so subclasses can already reach views through getBinding. The
        // saved state is passed through unchanged and is null on first creation.
        onSyncViews(savedInstanceState);
    }

    public void onSyncViews(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is cleared after super so the binding does not outlive its view; getBinding
        // returns null from here on.
        binding = null;
    }
}
