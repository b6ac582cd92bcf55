/*
 * Keeps the word list in SQLite. The first database open runs onCreate, which builds the table and
 * copies every well-formed CSV line into it; getWords then reads back one language's words. A
 * version change drops the table and reloads the CSV.
 */
package com.renlenia.seconds17.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's words, one table filled from assets/words.csv ("language,WORD" lines) when the
 * database is first created.
 */
public class DatabaseOpenHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "words.db";
    /**
     * Raising this makes the next open run onUpgrade, which rebuilds the table from the CSV.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String WORDS_FILE = "words.csv";

    private final Context context;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Uses the application context, so the helper never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (id INTEGER PRIMARY KEY AUTOINCREMENT, language TEXT NOT NULL, word TEXT NOT NULL)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(WORDS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Only outer spaces are trimmed. en,APPLE gives en and APPLE, but en , APPLE
                // stores "en " and never matches en. Empty lines and lines with extra commas have
                // another field count and are skipped.
                String[] fields = line.trim().split(",");
                if (fields.length == 2) {
                    ContentValues values = new ContentValues();
                    values.put("language", fields[0]);
                    values.put("word", fields[1]);
                    db.insert("words", null, values);
                }
            }
        } catch (IOException e) {
            // onCreate cannot throw IOException, so the failure is rethrown unchecked.
            // SQLiteOpenHelper runs onCreate in a transaction, so the table and version roll back
            // and the next open tries again.
            throw new IllegalStateException("Cannot read " + WORDS_FILE, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS words");
        onCreate(db);
    }

    /**
     * The words of one language, such as "en".
     */
    public List<String> getWords(String language) {
        List<String> words = new ArrayList<>();
        // The first call opens the database on the calling thread, creating and filling it if
        // needed; the language is a bound argument. There is no ORDER BY, so rows come in SQLite's
        // order, and an unknown language gives an empty list.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT word FROM words WHERE language = ?",
                new String[]{language});
        while (cursor.moveToNext()) {
            words.add(cursor.getString(0));
        }
        cursor.close();
        return words;
    }
}
