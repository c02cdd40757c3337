// Stand-in for Square In-App Payments (sqip), which no registry here serves: the card nonce of a
// successful card entry.
package sqip;

public final class CardDetails {
    private final String nonce;

    CardDetails(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }
}
