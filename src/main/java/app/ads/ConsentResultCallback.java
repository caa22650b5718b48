/*
 * Receives the consent decision passed on by the result handler.
 */
package app.ads;

public interface ConsentResultCallback {
    void onResult(boolean granted);
}
