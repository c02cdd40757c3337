package com.garrevio.whitelabel.models.user;

/**
 * Where a member's mobile number verification stands: nothing pending, a code still to send, or a
 * code sent and awaiting entry.
 */
public enum MobileNotValidated {
    NONE, CODE_NOT_SENT, CODE_SENT;

    /**
     * Case-insensitive, underscores optional ("code_sent", "codeSent"). Null and unknown values
     * give NONE.
     */
    public static MobileNotValidated fromString(String str) {
        if (str == null) return NONE;
        String plain = str.replace("_", "");
        for (MobileNotValidated state : values()) {
            if (state.name().replace("_", "").equalsIgnoreCase(plain)) return state;
        }
        return NONE;
    }
}
