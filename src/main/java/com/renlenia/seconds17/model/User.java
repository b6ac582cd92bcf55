/*
 * The single player's state, which PrefUtils saves whole as JSON through Gson. The field names are
 * therefore the stored keys: a renamed field loses its saved value, and a field absent from older
 * JSON reads back as 0, false or null.
 */
package com.renlenia.seconds17.model;

public class User {

    /**
     * Raised by the daily reward; a long, like the gold of a Game.
     */
    private long gold;
    private int freezeJoker;
    private int hintJoker;
    private int skipJoker;
    /**
     * A language code as set by LanguageUtil.setLocale, for example en.
     */
    private String language;
    /**
     * When true, the daily reward and profile screens load no banner ad.
     */
    private boolean adsPaid;
    /**
     * Shown on the profile screen along with bestStrike and gold.
     */
    private long bestScore;
    private int bestStrike;
    /**
     * Calendar day (yyyy-MM-dd) of the last daily reward.
     */
    private String lastRewardDay;

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public int getFreezeJoker() {
        return freezeJoker;
    }

    public void setFreezeJoker(int freezeJoker) {
        this.freezeJoker = freezeJoker;
    }

    public int getHintJoker() {
        return hintJoker;
    }

    public void setHintJoker(int hintJoker) {
        this.hintJoker = hintJoker;
    }

    public int getSkipJoker() {
        return skipJoker;
    }

    public void setSkipJoker(int skipJoker) {
        this.skipJoker = skipJoker;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isAdsPaid() {
        return adsPaid;
    }

    public void setAdsPaid(boolean adsPaid) {
        this.adsPaid = adsPaid;
    }

    public long getBestScore() {
        return bestScore;
    }

    public void setBestScore(long bestScore) {
        this.bestScore = bestScore;
    }

    public int getBestStrike() {
        return bestStrike;
    }

    public void setBestStrike(int bestStrike) {
        this.bestStrike = bestStrike;
    }

    public String getLastRewardDay() {
        return lastRewardDay;
    }

    public void setLastRewardDay(String lastRewardDay) {
        this.lastRewardDay = lastRewardDay;
    }
}
