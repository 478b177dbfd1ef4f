/*
 * Holds the cache of checked texts that Sensitivewordsutil writes with Gson under the
 * heguiwordlist preference key, one Minganci entry per text with the server's verdict on it.
 */
package com.galrarel.lovecamer.view.main.activity;

import java.util.List;

public class Heiguilistentity {
    List<Minganci> list;

    public List<Minganci> getList() {
        return list;
    }

    public void setList(List<Minganci> list) {
        this.list = list;
    }

    /**
     * One cached verdict: word is the exact text that was checked, ismingan whether the server
     * flagged it, and wordminganci the flagged word it returned, empty when not flagged.
     */
    public static class Minganci{
        String word;
        boolean ismingan;
        String wordminganci;

        public Minganci(String word, boolean ismingan, String wordminganci) {
            this.word = word;
            this.ismingan = ismingan;
            this.wordminganci = wordminganci;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public boolean isIsmingan() {
            return ismingan;
        }

        public void setIsmingan(boolean ismingan) {
            this.ismingan = ismingan;
        }

        public String getWordminganci() {
            return wordminganci;
        }

        public void setWordminganci(String wordminganci) {
            this.wordminganci = wordminganci;
        }
    }
}
