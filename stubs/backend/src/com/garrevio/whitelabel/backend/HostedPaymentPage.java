package com.garrevio.whitelabel.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Checkout.com's hosted payment page, which can't be had here. Billing, so never paid on its own:
 * opening {@code checkoutcom/pay/<orderId>} sends the browser to the failure URL,
 * {@code checkoutcom/return?failure=true&o=<orderId>}. Only a test sets {@link #paid}; the page then takes the
 * payment for the pending order and sends the browser to {@code ?success=true&o=<orderId>}.
 */
public final class HostedPaymentPage {

    static final String CONTEXT = "checkoutcom/";
    static final String PATH = CONTEXT + "pay/";

    /** False: every payment ends unpaid. A test alone sets it, to run the paid path. */
    public static volatile boolean paid;

    private HostedPaymentPage() {
    }

    /** The payment page, or else the merchant's return page that the browser lands on after it. */
    static void serve(HttpExchange ex, Data data, String base) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!path.startsWith("/" + PATH)) {
            page(ex, 200, "Returning to the app.");
            return;
        }
        String id = path.substring(("/" + PATH).length());
        String outcome;
        synchronized (data) {
            OrderApi.Pending held = id.matches("\\d+") ? data.pendingOrders.get(Integer.parseInt(id)) : null;
            if (held == null) {
                page(ex, 404, "No payment is waiting here.");
                return;
            }
            held.paid = paid;
            outcome = paid ? "success" : "failure";
        }
        ex.getResponseHeaders().set("Location", base + CONTEXT + "return?" + outcome + "=true&o=" + id);
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private static void page(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
