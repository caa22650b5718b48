// Stand-in for Firebase Installations: offline, so a token request fails.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseInstallations {
    private static final FirebaseInstallations instance = new FirebaseInstallations();

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        // Always fails, unlike Firebase, which returns a token when reachable.
        return Tasks.forException(new IOException("Firebase Installations is not reachable"));
    }
}
