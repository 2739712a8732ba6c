// Stand-in for Firebase's com.google.firebase.auth.FirebaseAuth, written for this app (no account
// server here): any non-empty email and password sign in, as a user whose uid is made from the
// email. The signed-in user lasts until signOut() or the end of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        // Null or empty input gives a failed task here, while Firebase throws
        // IllegalArgumentException from the call itself.
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            source.setException(new IllegalArgumentException("Given String is empty or null"));
            return source.getTask();
        }
        String uid = UUID.nameUUIDFromBytes(email.getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        FirebaseUser user = new FirebaseUser(email, uid);
        synchronized (this) {
            currentUser = user;
        }
        source.setResult(new AuthResult(user));
        return source.getTask();
    }
}
