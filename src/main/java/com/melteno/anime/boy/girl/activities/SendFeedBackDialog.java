/*
 * Feedback dialog whose views are bound by annotation: edContent receives the text field, and
 * onViewClicked receives taps on ivCancel, tvCancel and tvPost. A post trims the text and builds a
 * mailto send intent whose subject includes the app name. The dialog dismisses only once an app
 * has accepted that intent.
 */
package com.melteno.anime.boy.girl.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melteno.anime.boy.girl.BaseDialogFragment;
import com.melteno.anime.boy.girl.R;

/**
 * Feedback form. Posting refuses empty text with a message; otherwise it opens an e-mail app with
 * the text as the message body, and the dialog closes. Both cancel controls only close the dialog.
 */
public class SendFeedBackDialog extends BaseDialogFragment {

    @BindView(R.id.edContent)
    public EditText edContent;

    public static SendFeedBackDialog newInstance() {
        return new SendFeedBackDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_send_feed_back_fragment;
    }

    @Override
    public void onCreateViewDialog() {
    }

    @OnClick({R.id.ivCancel, R.id.tvCancel, R.id.tvPost})
    public void onViewClicked(View view) {
        // Any click other than tvPost comes from one of the two cancel controls.
        if (view.getId() != R.id.tvPost) {
            dismiss();
            return;
        }
        // Trimming makes whitespace-only input count as empty; three spaces, for example, give ""
        // and lead to the toast.
        String content = edContent.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(requireContext(), R.string.feedback_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a bare mailto: URI limits the choice to e-mail apps, and no recipient
        // is set.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject, getString(R.string.app_name)));
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // With no e-mail app, startActivity throws; the dialog then stays open with the typed text
        // and shows a toast.
        try {
            startActivity(intent);
            dismiss();
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), R.string.feedback_no_email_app, Toast.LENGTH_SHORT).show();
        }
    }
}
