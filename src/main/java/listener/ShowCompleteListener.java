package listener;

/**
 * Told when an app-open ad has been closed or could not be shown. Nothing follows: the user simply
 * goes back to the activity that was under the ad.
 */
public final class ShowCompleteListener {
    /**
     * Empty: a closed ad and a failed show are handled alike, by doing nothing.
     */
    public void onShowAdComplete() {
    }
}
