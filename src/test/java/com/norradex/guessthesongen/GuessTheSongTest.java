/*
 * Robolectric tests that drive the activities and check their effects on the database, the views,
 * the sounds and the started intents. The helpers count rows through a fresh DatabaseHelper and
 * read the text of one rendered score row.
 */
package com.norradex.guessthesongen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuessTheSongTest {

    /**
     * Counts the rows of a table that match the optional where clause; a null selection counts all
     * rows.
     */
    private long count(Context context, String table, String selection) {
        return DatabaseUtils.queryNumEntries(new DatabaseHelper(context).getReadableDatabase(), table, selection);
    }

    private String row(ScoreWeeklyActivity activity, int position) {
        // A null convert view asks the adapter to build a fresh row.
        View row = activity.getListAdapter().getView(position, null, activity.getListView());
        String shown = "";
        // Each field ends with a bar, so the top row reads "1|Bob|South |30 |".
        for (int id : new int[] {R.id.tv_no, R.id.tv_name, R.id.tv_province, R.id.tv_score}) {
            shown += ((TextView) row.findViewById(id)).getText() + "|";
        }
        return shown;
    }

    @Test
    public void logoStartInstallsSongs() {
        LogoActivity activity = Robolectric.setupActivity(LogoActivity.class);
        assertEquals(3, count(activity, "gs_song", null));
        assertEquals(1, count(activity, "tb_info", null));
    }

    @Test
    public void upgradeKeepsProfilesAndReloadsSongs() {
        Context context = RuntimeEnvironment.getApplication();
        // Builds a version-1 gs.db by hand before any helper opens it, so the LogoActivity start
        // below finds an older file and upgrades it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("gs.db"), null);
        old.execSQL("CREATE TABLE gs_profile (p_id TEXT PRIMARY KEY,p_name TEXT)");
        old.execSQL("INSERT INTO gs_profile VALUES ('1','Ann')");
        old.execSQL("CREATE TABLE gs_song (s_id INTEGER PRIMARY KEY)");
        old.execSQL("INSERT INTO gs_song VALUES (99)");
        old.setVersion(1);
        old.close();
        Robolectric.setupActivity(LogoActivity.class);
        // The profile row survives, song 99 is gone and the three installed songs are back.
        assertEquals(1, count(context, "gs_profile", null));
        assertEquals(0, count(context, "gs_song", "s_id=99"));
        assertEquals(3, count(context, "gs_song", null));
    }

    @Test
    public void aesOutputDecryptsWithSameKey() throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(new byte[16], "AES"));
        // Encrypts, decodes the Base64 text and decrypts with a 16-byte AES key; getting the
        // phrase back shows that both sides agree on key and mode.
        byte[] plain = cipher.doFinal(Base64.decode(AesEncryptor.encrypt("guess the song"), Base64.DEFAULT));
        assertEquals("guess the song", new String(plain));
    }

    @Test
    public void coffeeBreakLinkLoadsInSameWebView() {
        CoffeeBreakActivity activity = Robolectric.setupActivity(CoffeeBreakActivity.class);
        WebView webView = activity.findViewById(R.id.wv_coffee_break);
        // The client must report the link as handled and load it itself, so navigation stays in
        // this WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "file:///android_res/raw/x.html"));
        assertEquals("file:///android_res/raw/x.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pressDownClicksOnlyWithRingerNormal() {
        // The same press event is dispatched to both activities.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        CoffeeBreakActivity loud = Robolectric.setupActivity(CoffeeBreakActivity.class);
        loud.restartButton.dispatchTouchEvent(down);
        assertTrue(shadowOf(loud.soundPool).wasResourcePlayed(R.raw.click));
        ((AudioManager) loud.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        CoffeeBreakActivity silent = Robolectric.setupActivity(CoffeeBreakActivity.class);
        silent.restartButton.dispatchTouchEvent(down);
        assertFalse(shadowOf(silent.soundPool).wasResourcePlayed(R.raw.click));
    }

    @Test
    public void restartDisablesFinishesAndStartsLogo() {
        CoffeeBreakActivity activity = Robolectric.setupActivity(CoffeeBreakActivity.class);
        activity.restartButton.performClick();
        // A disabled button ignores further clicks while the activity finishes.
        assertFalse(activity.restartButton.isEnabled());
        assertTrue(activity.isFinishing());
        assertEquals(LogoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void summaryBackFinishes() {
        SummaryActivity activity = Robolectric.setupActivity(SummaryActivity.class);
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void weeklyListRanksPlayersByScore() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Inserting through the helper makes sure the table exists first; Bob's 30 beats Ann's 10,
        // so Bob is rank 1.
        db.execSQL("INSERT INTO gs_profile (p_id,p_name,p_province,p_max,p_lang) VALUES ('1','Ann',1,10,'en'),('2','Bob',2,30,'en')");
        ScoreWeeklyActivity activity = Robolectric.setupActivity(ScoreWeeklyActivity.class);
        assertEquals("1|Bob|South |30 |", row(activity, 0));
        assertEquals("2|Ann|North |10 |", row(activity, 1));
    }
}
