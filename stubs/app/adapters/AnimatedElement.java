// Stand-in for the media intent of the Zendesk Belvedere image picker (not served on Maven Central), reached under this name from
// app/sync/CameraCaptureHelper.kt: a request id, the intent to start, the permission it needs (null for none),
// whether it can be used, and what it picks (1 documents, 2 the camera, -1 nothing).
package app.adapters;

import android.content.Intent;

public class AnimatedElement {
    private final int requestId;
    private final Intent intent;
    private final String permission;
    private final boolean valid;
    private final int target;

    public AnimatedElement(int requestId, Intent intent, String permission, boolean valid, int target) {
        this.requestId = requestId;
        this.intent = intent;
        this.permission = permission;
        this.valid = valid;
        this.target = target;
    }

    public int getRequestId() { return requestId; }

    public Intent getIntent() { return intent; }

    public String getPermission() { return permission; }

    public boolean isValid() { return valid; }

    public int getTarget() { return target; }
}
