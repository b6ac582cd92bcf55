/*
 * Plain holder of a played game's words, score and gold. Being Serializable, it can go into an
 * Intent only while its word list is itself serializable, as ArrayList is.
 */
package com.renlenia.seconds17.model;

import java.io.Serializable;
import java.util.List;

/**
 * One game's words and winnings. It travels to the result screen as an Intent extra.
 */
public class Game implements Serializable {

    private List<String> wordList;
    private long score;
    private long gold;

    public List<String> getWordList() {
        return wordList;
    }

    public void setWordList(List<String> wordList) {
        this.wordList = wordList;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }
}
