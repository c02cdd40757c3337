package com.garrevio.whitelabel.logic;

/**
 * Answer of getNonce: a one-time value that the next authenticated request must carry.
 */
public class NonceResponse {
    public Result result;

    public static class Result extends BaseResult {
        public String nonce;
    }
}
