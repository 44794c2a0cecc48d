package com.ixrotra.englishrecitation01.entitys;

/**
 * One translated text: the source and its translation.
 */
public class TransResultDTO {
    private String src;
    private String dst;

    public String getSrc() {
        return src;
    }

    public String getDst() {
        return dst;
    }
}
