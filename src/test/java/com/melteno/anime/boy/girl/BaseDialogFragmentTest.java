/*
 * Checks BaseDialogFragment through a small subclass. Showing the subclass inflates the layout
 * from getLayoutId and binds its fields through the class Butter Knife looks up by the name
 * Sample_ViewBinding. It then runs the onCreateViewDialog hook. A click registered with
 * setOnClickListener starts the next activity with the given flags and finishes the host.
 */
package com.melteno.anime.boy.girl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.melteno.anime.boy.girl.activities.SplashActivity;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {
    /** A dialog on the base class: its layout, one bound view filled in the hook, one click. */
    public static class Sample extends BaseDialogFragment {
        public EditText content;

        @Override
        public int getLayoutId() {
            return R.layout.dialog_send_feed_back_fragment;
        }

        @Override
        public void onCreateViewDialog() {
            content.setText("ready");
            // startActivityFinish is expected to start SplashActivity with exactly this flag and
            // to finish the hosting activity.
            setOnClickListener(R.id.tvPost, v -> startActivityFinish(SplashActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** What Butter Knife's processor writes for a @BindView(R.id.edContent) field. */
    public static class Sample_ViewBinding implements Unbinder {
        public Sample_ViewBinding(Sample target, android.view.View source) {
            // findRequiredViewAsType throws when edContent is absent from the inflated layout, so
            // a wrong layout fails at binding time rather than at setText.
            target.content = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'content'", EditText.class);
        }

        @Override
        public void unbind() {
        }
    }

    @Test
    public void theDialogShowsItsLayoutWithBoundViewsAndStartsTheNextScreenInPlaceOfItsHost() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Sample sample = new Sample();
        sample.show(activity.getSupportFragmentManager(), "sample");
        // The fragment transaction that creates and shows the dialog runs on the main looper;
        // idling it has to happen before getDialog is read.
        shadowOf(getMainLooper()).idle();

        Dialog dialog = sample.getDialog();
        assertTrue(dialog.isShowing());
        EditText shown = dialog.findViewById(R.id.edContent);
        // The text proves the hook ran after binding, on the view the dialog actually shows.
        assertEquals("ready", shown.getText().toString());

        dialog.findViewById(R.id.tvPost).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Comparing getFlags with assertEquals also means no other flag was added to the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
