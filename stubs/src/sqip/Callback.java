// Stand-in for Square In-App Payments (sqip, com.squareup.sdk.in-app-payments:card-entry), which
// no registry here serves.
package sqip;

public interface Callback<T> {
    void onResult(T result);
}
