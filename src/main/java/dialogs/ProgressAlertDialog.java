package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.melteno.anime.boy.girl.R;

/**
 * Progress dialog: an AlertDialog that shows the progress_dialog layout. It cannot be cancelled
 * until a caller allows it; callers may swap the content view after show().
 */
public class ProgressAlertDialog extends AlertDialog {
    public ProgressAlertDialog(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.progress_dialog, null));
        setCancelable(false);
    }
}
