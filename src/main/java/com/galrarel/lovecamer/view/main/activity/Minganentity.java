/*
 * Gson target for the checkMingganCi reply parsed in Sensitivewordsutil. There, only mingganWord
 * decides the result: a null or empty value means the text was not flagged. A key missing from the
 * reply leaves its field null, or 0 for code.
 */
package com.galrarel.lovecamer.view.main.activity;

public class Minganentity {
    private String mingganWord;

    public String getMingganWord() {
        return mingganWord;
    }

    public void setMingganWord(String mingganWord) {
        this.mingganWord = mingganWord;
    }

    private int code;
    private String msg;
    private String isMinggan;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getIsMinggan() {
        return isMinggan;
    }

    public void setIsMinggan(String isMinggan) {
        this.isMinggan = isMinggan;
    }


    /**
     * Feeds the debug log line written after each server check.
     */
    @Override
    public String toString() {
        return "Minganentity{" +
                "mingganWord='" + mingganWord + '\'' +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", isMinggan='" + isMinggan + '\'' +
                '}';
    }
}
