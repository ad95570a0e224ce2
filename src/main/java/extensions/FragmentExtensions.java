package extensions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class FragmentExtensions {

    private FragmentExtensions() {
    }

    /**
     * Removes the fragment from the manager. Call only while the manager's state is not saved.
     */
    public static void removeFragment(FragmentManager manager, Fragment fragment) {
        manager.beginTransaction().remove(fragment).commit();
    }
}
