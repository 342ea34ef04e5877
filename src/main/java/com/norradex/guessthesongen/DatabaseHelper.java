/*
 * Creates and fills the app's SQLite database "gs.db". On first open, onCreate makes four tables
 * and runs a bundled raw SQL script one line per statement inside one transaction. When the
 * version changes, onUpgrade drops the song and info tables and calls onCreate again, which
 * rebuilds them and reruns the script. The context is kept because onCreate needs it to open the
 * raw resource.
 */
package com.norradex.guessthesongen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/***
 * DatabaseHelper is for manage database in SQLite
 *
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * An installed database with a lower version, for example 1, makes the framework call
     * onUpgrade(db, 1, 2) when it is next opened.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "gs.db";
    Context context;

    /***
     * Constructor
     *
     * @param context application or activity context
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS gs_profile (p_id TEXT PRIMARY KEY," +
                "p_name TEXT,p_province INTEGER DEFAULT 0,p_max INTEGER DEFAULT 0,p_lang TEXT);");
        db.execSQL("CREATE TABLE IF NOT EXISTS gs_song (s_id INTEGER PRIMARY KEY," +
                "s_level INTEGER,s_word_num INTEGER,s_ch1 TEXT,s_ch2 TEXT,s_ch3 TEXT,s_ch4 TEXT," +
                "s_ch5 TEXT,s_ch6 TEXT,s_ch7 TEXT,s_ch8 TEXT,s_ch9 TEXT,s_ch10 TEXT,s_ch11 TEXT," +
                "s_ch12 TEXT,s_ch13 TEXT,s_ch14 TEXT,s_ch15 TEXT,s_ch16 TEXT,s_ch17 TEXT," +
                "s_ch18 TEXT,s_hint1 TEXT,s_hint2 TEXT,s_show TEXT DEFAULT \"Y\"," +
                "s_answer_url TEXT,s_lyric TEXT,s_youtube_url TEXT,s_lang TEXT,s_title TEXT)");

        db.execSQL("CREATE TABLE IF NOT EXISTS gs_load (lo_lang TEXT,lo_id INTEGER,lo_s_id INTEGER, PRIMARY KEY (lo_lang,lo_id));");

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_info (in_id INTEGER PRIMARY KEY AUTOINCREMENT,in_version TEXT,in_lang TEXT);");

        // read SQL script from file, one statement per line
        InputStream inputStream = context.getResources().openRawResource(R.raw.s_guessthesongen_ver1_0);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        // The existing reader is closed when the block ends, whether the loop finishes or throws.
        try (buffreader) {
            // Everything the script writes forms one transaction, so either every line is applied
            // or none is.
            db.beginTransaction();
            while ((line = buffreader.readLine()) != null) {
                db.execSQL(line);
            }
            // Reached only if every line ran without throwing. Otherwise endTransaction rolls back
            // all the script's rows.
            db.setTransactionSuccessful();
        }
        catch (IOException e) {
            e.toString();
        }
        finally {
            // Commits if the transaction was marked successful and rolls back otherwise. An SQL
            // error thrown by execSQL still propagates after the rollback.
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only gs_song and tb_info are dropped. gs_profile and gs_load keep their rows, because
        // onCreate uses CREATE TABLE IF NOT EXISTS and leaves existing tables alone.
        db.execSQL("DROP TABLE IF EXISTS gs_song");
        db.execSQL("DROP TABLE IF EXISTS tb_info");
        onCreate(db);
    }
}
