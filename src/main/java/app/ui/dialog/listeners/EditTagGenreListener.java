/*
 * When a spinner item is selected, copies spinnerUnit's currently selected entry into the inputMin
 * field as text. Clearing the selection leaves the field as it is.
 */
package app.ui.dialog.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.selsavel.videomp3.view.ui.dialog.BottomSheetFragmentEditTag;

import app.databinding2.DialogInputBinding;

public final class EditTagGenreListener implements AdapterView.OnItemSelectedListener {
    public EditTagGenreListener(BottomSheetFragmentEditTag bottomSheetFragmentEditTag) {
        this.sheet = bottomSheetFragmentEditTag;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EditText editText = this.sheet.binding.inputMin;
        StringBuilder stringBuilder = new StringBuilder().append("");
        DialogInputBinding dialogInputBinding = this.sheet.binding;
        // Reads spinnerUnit's own selected item instead of using the position argument, so the
        // text follows spinnerUnit whichever spinner fired. Appending to "" turns the item into a
        // string through its toString, and the field's earlier text is replaced.
        editText.setText(stringBuilder.append(dialogInputBinding.spinnerUnit.getItemAtPosition(dialogInputBinding.spinnerUnit.getSelectedItemPosition())).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public final BottomSheetFragmentEditTag sheet;
}
