/*
 * Submits feedback from the settings popup. Each click checks the email field and then the name
 * field, each trimmed, and shows a toast for the first empty one and stops there. When both are
 * filled, the trimmed name, email and phone texts go into a map. That map is pushed as a new child
 * under the shared FeedbackReference's feedbackRef, and the popup is dismissed at once. The
 * write's outcome arrives later through a completion listener that shows a success or error toast.
 */
package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.feedback.FeedbackCompletionListener;
import app.feedback.FeedbackReference;
import app.media.util.MediaUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.selsavel.videomp3.R;
import com.selsavel.videomp3.view.ui.fragment.SettingFragment;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final SettingFragment settingsFragment;
    public final TextInputEditText emailField;


    public final TextInputEditText nameField;

    public final TextInputEditText phoneField;


    public FeedbackSubmitListener(SettingFragment fragment, TextInputEditText email, TextInputEditText name, TextInputEditText phone) {

        settingsFragment = fragment;
        emailField = email;
        nameField = name;
        phoneField = phone;
    }

    @Override
    public void onClick(View view) {

        AppCompatEditText emailEdit = emailField;

        String email = String.valueOf(emailEdit.getText());
        // Trimming first makes whitespace-only text count as empty, so "  " shows the email error
        // just as "" does.
        boolean b = TextUtils.isEmpty(StringsKt.trim((CharSequence) email).toString());
        if (b) {
            MediaUtils mediaUtils = MediaUtils.instance;
            FragmentActivity errorActivity = settingsFragment.getActivity();
            String errorEmail = settingsFragment.getString(R.string.error_enter_email);

            mediaUtils.showToast(errorActivity, errorEmail);
            return;
        } else {

            // Only reached with a non-empty email, so when both fields are empty only the email
            // error is shown.
            AppCompatEditText nameEdit = this.nameField;

            String value = String.valueOf(nameEdit.getText());
            b = TextUtils.isEmpty(StringsKt.trim((CharSequence) value).toString());
            if (b) {


                MediaUtils utils = MediaUtils.instance;
                FragmentActivity errorActivity = settingsFragment.getActivity();
                String errorName = settingsFragment.getString(R.string.error_enter_name);

                utils.showToast(errorActivity, errorName);
            } else {
                // Phone is never validated, so an empty phone field is sent as an empty string.
                HashMap data = new HashMap();

                nameEdit = this.nameField;


                value = String.valueOf(nameEdit.getText());
                value = StringsKt.trim((CharSequence) value).toString();

                // The name field's trimmed text is stored under the key "Feedback".
                data.put("Feedback", value);


                emailEdit = this.emailField;


                value = String.valueOf(emailEdit.getText());
                value = StringsKt.trim((CharSequence) value).toString();

                data.put("Email", value);


                nameEdit = this.phoneField;

                value = String.valueOf(nameEdit.getText());
                value = StringsKt.trim((CharSequence) value).toString();

                data.put("Phone", value);

                FragmentActivity activity = settingsFragment.getActivity();
                if (activity == null) {
                    throw null;
                }

                // Created on the first submit and reused for later ones; the activity is only
                // needed for that first construction.
                if (FeedbackReference.instance == null) {
                    FeedbackReference.instance = new FeedbackReference(activity, null);
                }
                FeedbackReference feedbackReference = FeedbackReference.instance;
                if (feedbackReference == null) {
                    throw null;
                }


                // Runs when the database write finishes, after onClick has already returned.
                DatabaseReference.CompletionListener listener = new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError error, DatabaseReference databaseReference) {

                        // A success toast appears on success; a failed write shows the error message.
                        if (error == null) {
                            MediaUtils.instance.showToast(settingsFragment.getContext(), settingsFragment.getString(R.string.submitted));
                        } else {
                            MediaUtils.instance.showToast(settingsFragment.getContext(), error.getMessage());
                        }
                    }
                };
                // push() makes a child with a generated key, so each submission adds a record
                // instead of overwriting the last one.
                feedbackReference.feedbackRef.push().setValue(data, new FeedbackCompletionListener(listener));

                // Dismissal does not wait for the write, so the result toast appears after the
                // popup has closed.
                settingsFragment.getPopupWindow().dismiss();

            }
        }


    }
}
