// Stand-in for Square In-App Payments (sqip), which no registry here serves: a card entry result,
// a success only when it holds card details.
package sqip;

public final class CardEntryActivityResult {
    private final CardDetails successValue;

    private CardEntryActivityResult(CardDetails successValue) {
        this.successValue = successValue;
    }

    static CardEntryActivityResult canceled() {
        return new CardEntryActivityResult(null);
    }

    public boolean isSuccess() {
        return successValue != null;
    }

    public CardDetails getSuccessValue() {
        if (successValue == null) throw new IllegalStateException("Card entry did not succeed");
        return successValue;
    }
}
