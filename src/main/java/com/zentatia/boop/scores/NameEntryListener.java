/*
 * Handles OK on the new-high-score dialog. It hides the soft keyboard, saves the typed name with
 * the activity's pendingScore through HighScoreStore.addScore, and dismisses the dialog. It reads
 * the activity's package-visible scores and pendingScore fields directly.
 */
package com.zentatia.boop.scores;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class NameEntryListener implements DialogInterface.OnClickListener {
    final HighScoresActivity activity;
    final EditText nameInput;

    NameEntryListener(final HighScoresActivity act, final EditText text) {
        this.activity = act;
        this.nameInput = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
        // An empty name is stored as an empty string.
        activity.scores.addScore(nameInput.getText().toString(), activity.pendingScore);
        dialog.dismiss();
    }
}
