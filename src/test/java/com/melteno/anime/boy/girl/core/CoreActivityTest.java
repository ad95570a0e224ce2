/*
 * Exercises CoreActivity through a small subclass, Host, which supplies a layout and fills its
 * bound view in onSyncViews. Host_ViewBinding is written in the form Butter Knife looks up for
 * Host. The first test follows the activity from setup to destroy: views must be bound before
 * onSyncViews runs and unbound after destroy. The second test hosts a ViewPagerFragmentAdapter
 * behind a TabLayout and ViewPager to check the page titles and page switching.
 */
package com.melteno.anime.boy.girl.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.melteno.anime.boy.girl.R;

import java.util.Arrays;
import java.util.List;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CoreActivityTest {
    /**
     * Butter Knife finds a binding by appending _ViewBinding to the class's binary name,
     * CoreActivityTest$Host, which is why the binding class is nested beside this one.
     */
    public static class Host extends CoreActivity {
        public TextView name;

        @Override
        public int getLayout() {
            return R.layout.row_more_apps;
        }

        @Override
        public void onSyncViews(Bundle savedInstanceState) {
            // Writing to name here fails if binding has not run yet, so the "synced" text proves
            // binding came first.
            name.setText("synced");
        }
    }

    /** What Butter Knife's processor writes for @BindView(R.id.text_name) name. */
    public static class Host_ViewBinding implements Unbinder {
        private final Host target;

        public Host_ViewBinding(Host target, View source) {
            this.target = target;
            // findRequiredViewAsType throws if row_more_apps has no text_name view or that view is
            // not a TextView.
            target.name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'name'", TextView.class);
        }

        @Override
        public void unbind() {
            // Nulling the field is what the destroy check in the first test observes.
            target.name = null;
        }
    }

    @Test
    public void theScreenHasItsLayoutAndViewsBoundBeforeOnSyncViewsUntilDestroyed() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        // assertSame requires the field to be the very view in the layout.
        assertSame(host.findViewById(R.id.text_name), host.name);
        assertEquals("synced", host.name.getText().toString());
        // Destroying the activity must call unbind, which leaves name null.
        controller.destroy();
        assertNull(host.name);
    }

    @Test
    public void thePagerAdapterShowsItsPagesUnderTheirTitles() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        List<Fragment> pages = Arrays.asList(new Fragment(R.layout.view_divider), new Fragment(R.layout.view_divider));
        ViewPager pager = new ViewPager(host);
        // The fragment adapter places pages into the pager's container id, so the pager needs an
        // id before it gets an adapter.
        pager.setId(View.generateViewId());
        pager.setAdapter(new ViewPagerFragmentAdapter(host.getSupportFragmentManager(), pages, Arrays.asList("One", "Two")));
        TabLayout tabs = new TabLayout(host);
        tabs.setupWithViewPager(pager);
        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(tabs);
        column.addView(pager);
        host.setContentView(column);
        // Idling the main looper lets the pending fragment transaction commit and the tabs lay
        // out.
        shadowOf(getMainLooper()).idle();

        assertEquals("Two", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // requireView throws if the page has no view, so this shows that the tab selection both
        // moved the pager and attached the second fragment.
        assertTrue(pages.get(1).requireView().isShown());
        // Without titles a page has the default title: none.
        assertNull(new ViewPagerFragmentAdapter(host.getSupportFragmentManager(), pages).getPageTitle(0));
    }
}
