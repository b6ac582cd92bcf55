/*
 * Checks the word database per language. Each of the seven codes returns at least 20 distinct
 * five-letter uppercase words, English and Turkish share none, and an unknown code returns an
 * empty list.
 */
package com.renlenia.seconds17.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenHelperTest {

    @Test
    public void everyLanguageHasItsOwnFiveLetterWords() {
        DatabaseOpenHelper helper = new DatabaseOpenHelper(RuntimeEnvironment.getApplication());
        List<String> english = helper.getWords("en");
        List<String> turkish = helper.getWords("tr");
        assertTrue(english.contains("APPLE"));
        assertTrue(turkish.contains("KİTAP"));
        assertTrue(Collections.disjoint(english, turkish));
        for (String language : new String[]{"en", "tr", "de", "es", "it", "fr", "ru"}) {
            List<String> words = helper.getWords(language);
            assertTrue(language, words.size() >= 20);
            // Equal sizes for the list and its HashSet mean there are no duplicates. Uppercase is
            // checked by comparing each word with its toUpperCase form.
            assertEquals(language, words.size(), new HashSet<>(words).size());
            for (String word : words) {
                assertEquals(word, 5, word.length());
                assertEquals(word, word.toUpperCase(), word);
            }
        }
        // An unknown code such as xx gives an empty list, not an error.
        assertEquals(0, helper.getWords("xx").size());
        helper.close();
    }
}
