package com.ixrotra.englishrecitation01.entitys;

import java.util.List;

/**
 * The translation API's answer as Gson reads it.
 */
public class InputResult {
    private List<TransResultDTO> trans_result;

    public List<TransResultDTO> getTrans_result() {
        return trans_result;
    }
}
