/*
 * Shows the high-score table and, when started with a qualifying score, first asks for a name.
 * onCreate loads the table from HighScoreStore. If the intent's score extra beats the lowest
 * entry, it keeps the score in pendingScore and opens dialog 0, whose OK button hands the typed
 * name to NameEntryListener to save. f_ loads the textures that d reads to lay out the background,
 * a title and one line per record, and g_ unloads them. Menu and Back return to MenuActivity.
 */
package com.zentatia.boop.scores;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;

import com.zentatia.R;
import com.zentatia.boop.menu.MenuActivity;

import java.util.SortedSet;

import org.anddev.andengine.c.a_2;
import org.anddev.andengine.d.c.b_2;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class HighScoresActivity extends BaseGameActivity {
    HighScoreStore scores;
    int pendingScore;

    @Override
    public final a_2 e_() {
        Log.d("BOOP", "onLoadEngine");
        // The layout is a fixed 800x480 landscape space, and d places text against the same 800
        // width.
        final org.anddev.andengine.c.a.b resolution = new org.anddev.andengine.c.a.b(800.0F, 480.0F);
        final org.anddev.andengine.c.c.a_2 engineOptions = new org.anddev.andengine.c.c.a_2(
                org.anddev.andengine.c.c.b.LANDSCAPE, new org.anddev.andengine.c.c.a.b(), resolution);
        return new a_2(engineOptions);
    }

    @Override
    public final void f_() {
        // d reads HomeTextures.backgroundRegion and both HighScoreTextures fonts, and all three
        // stay null until these two loads run.
        HomeTextures.getInstance().loadTextures(this, this.f().g());
        HighScoreTextures.getInstance().loadTextures(this.f().g(), this.f().h());
    }

    @Override
    public final b_2 d() {
        b_2 scene = new b_2(1);
        scene.c(true);

        org.anddev.andengine.d.c.a.e bgSprite = new org.anddev.andengine.d.c.a.e(
                new org.anddev.andengine.d.e.b(0, 0, HomeTextures.getInstance().backgroundRegion));
        scene.a(bgSprite);
        int x, y = 0;

        org.anddev.andengine.opengl.b.a fnt = HighScoreTextures.getInstance().titleFont;
        CharSequence title = getResources().getText(R.string.high_scores);
        // The horizontal position is half of 800 minus fnt.a of the title; for example, a value of
        // 300 gives x = 250.
        x = (800 - fnt.a(title.toString())) / 2;
        y = 0;
        scene.c().a(new org.anddev.andengine.d.f.b(x, y, fnt, title.toString()));
        y += fnt.b();

        x = 200;
        fnt = HighScoreTextures.getInstance().scoreFont;
        // y advances by fnt.b once after the title row and once more here, which leaves one extra
        // score-font step before the first record.
        y += fnt.b();
        // Records come out in the set's order, highest score first, and every row starts at x =
        // 200.
        for(HighScoreRecord record: (SortedSet<HighScoreRecord>) scores.getScores()) {
            StringBuilder number = new StringBuilder();
            number.append(record.getScore());
            // Pads the score on the left with zeros to six characters, so 4200 becomes "004200
            // NOBODY"; scores of seven or more digits are left unchanged.
            while(number.length() < 6)
                number.insert(0, '0');
            number.append(' ');
            number.append(record.getName());
            org.anddev.andengine.d.f.b display = new org.anddev.andengine.d.f.b(x, y, fnt,
                    number.toString());
            scene.c().a(display);
            y += fnt.b();
        }

        return scene;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void g_() {
        super.g_();
        // Unloads both texture sets that f_ loaded, after the superclass call.
        HomeTextures.getInstance().unloadTextures(this.f().g());
        HighScoreTextures.getInstance().unloadTextures(this.f().g());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("BOOP", "onCreate");
        super.onCreate(savedInstanceState);
        // The store must exist before the dialog or the scene is used, because NameEntryListener
        // and d both read this field.
        scores = new HighScoreStore(this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // getInt returns 0 when the extras have no score key, and 0 does not beat 1000, the
            // default lowest entry.
            int score = bundle.getInt("score");
            if(scores.qualifiesForHighScore(score)) {
                // pendingScore carries the score to NameEntryListener, which saves it once the
                // name is confirmed.
                pendingScore = score;
                showDialog(0);
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Log.d("BOOP", "onCreateDialog " + id);
        Dialog dialog = null;
        switch(id) {
            // Id 0 is the only dialog built here; any other id returns null.
            case 0:
                // new high score dialog
                EditText enterName = new EditText(this);
                // Names are capped at 17 characters while they are typed.
                enterName.setFilters(new InputFilter[] { new InputFilter.LengthFilter(17) });
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.new_high_score);
                builder.setMessage(R.string.enter_name);
                builder.setIcon(R.drawable.icon);
                builder.setView(enterName);
                builder.setPositiveButton(android.R.string.ok, new NameEntryListener(this, enterName));
                dialog = builder.create();
                break;
        }
        return dialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch(keyCode){
            case KeyEvent.KEYCODE_MENU:
            case KeyEvent.KEYCODE_BACK:
                // When a MenuActivity is already in the task, CLEAR_TOP closes the activities
                // above it, this one included, instead of stacking a new menu on top.
                Intent intent = new Intent(this, MenuActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        // Other keys return false without calling the superclass.
        return false;
    }
}
