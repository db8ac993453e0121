// Stand-in for siftscience.android.Sift (Sift's fraud-detection SDK, not served by Maven Central):
// a plain stand-in that keeps the user id it is given and sends nothing.
package siftscience.android;

public final class Sift {

    private static String userId;

    private Sift() {
    }

    public static synchronized void setUserId(String id) {
        userId = id;
    }

    public static synchronized void unsetUserId() {
        userId = null;
    }
}
