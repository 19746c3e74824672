/*
 * Watches the rename field and sets the confirm button's enabled state after each edit. Before
 * comparing, it trims the text with the same whitespace rule RenameClickListener uses. The other
 * two callbacks only reject a null argument.
 */
package app.convert.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Enables the rename button only when the trimmed input is non-empty and it does not equal
 * baseName.
 */
public final class RenameTextWatcher implements TextWatcher {
    public final EditText editText;
    public final MaterialButton button;
    public final ConvertListAdapter adapter;
    public RenameTextWatcher(ConvertListAdapter adapter, EditText editText, MaterialButton button) {
        super();
        this.adapter = adapter;
        this.editText = editText;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s == null) {
            Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
        else {
            // Reads the EditText's current text rather than the Editable passed in.
            String newname = this.editText.getText().toString();
            int length = newname.length() - 1;
            boolean startFound = false;
            int startIndex = 0;
            int endIndex = length;
            // trim leading and trailing whitespace
            for (; startIndex <= endIndex; ) {
                // Chars with code 32 or below are stripped from both ends. An empty field skips
                // the loop because endIndex starts at -1, and an all-space field ends with
                // startIndex past endIndex; both yield an empty string.
                boolean be = (newname.charAt(startFound ? endIndex : startIndex) - 32 <= 0);
                if (startFound) {
                    if (be) {
                        --endIndex;
                    }
                    else {
                        break;
                    }
                }
                else if (be) {
                    ++startIndex;
                }
                else {
                    startFound = true;
                }
            }

            String trimmed = newname.subSequence(startIndex, endIndex + 1).toString();
            // E.g. with baseName "clip", " clip " trims to "clip" and disables the button, while
            // "clip2" enables it; the comparison is case-sensitive.
            if (TextUtils.isEmpty(trimmed) || trimmed.equals(this.adapter.baseName)) {
                this.button.setEnabled(false);
            }
            else {
                this.button.setEnabled(true);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A null s fails at once through Kotlin's parameter check.
        if (s == null) {
            Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s == null) {
            Intrinsics.checkNotNullParameter(null, "s");
            throw null;
        }
    }


}
