/*
 * Holds one entry with an int id, a word, a pairIds string and an optional reference to another
 * Idiom, built through one of two constructors. Three string constants, "_id", "w" and "p", sit
 * beside the id, word and pairIds fields.
 */
package com.dormelin.tiger_clean.bean.response;

public class Idiom {
    public int _id;
    public static final String DB_ID = "_id";
    public String word;
    public static final String DB_WORD = "w";
    public String pairIds;
    public static final String DB_PAIRIDS = "p";

    /**
     * Neither constructor sets this reference, so it stays null until setPairIdiom is called.
     */
    public Idiom pairIdiom;

    public Idiom getPairIdiom() {
        return pairIdiom;
    }

    public void setPairIdiom(Idiom pairIdiom) {
        this.pairIdiom = pairIdiom;
    }

    public String getPairIds() {
        return pairIds;
    }

    public void setPairIds(String pairIds) {
        this.pairIds = pairIds;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }


    /**
     * There is no no-argument constructor, so every instance must be built with at least an id and
     * a word.
     */
    public Idiom(int _id, String word, String pairIds) {
        this._id = _id;
        this.word = word;
        this.pairIds = pairIds;
    }

    /**
     * With this constructor, pairIds stays null.
     */
    public Idiom(int _id, String word) {
        this._id = _id;
        this.word = word;
    }

}
