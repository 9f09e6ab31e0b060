/*
 * Delivers messages to the messaging service and inspects the work it enqueued. A message with a
 * data payload must lead to one finished worker; a notification-only message must lead to none.
 * Each test installs its own WorkManager as the process-wide instance before it runs and removes
 * it afterwards, so enqueued work cannot carry over between tests.
 */
package com.tortenia.removalfree.Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private WorkManagerImpl workManager;

    @Before
    public void setUp() {
        // androidx.work:work-testing is not served here: a fresh WorkManager per test, as its init helper
        // makes one (synchronous executors, in-memory database).
        Configuration configuration = new Configuration.Builder()
                .setExecutor(Runnable::run).setTaskExecutor(Runnable::run).build();
        workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true);
        // setDelegate makes WorkManager's shared instance resolve to this one, which is the
        // instance the service under test enqueues into.
        WorkManagerImpl.setDelegate(workManager);
    }

    @After
    public void tearDown() {
        // Clearing the delegate keeps the next test from seeing this test's instance.
        WorkManagerImpl.setDelegate(null);
    }

    private List<WorkInfo> deliver(RemoteMessage message) throws Exception {
        // The service is created through Robolectric so its context and lifecycle exist before
        // onMessageReceived is called directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        shadowOf(Looper.getMainLooper()).idle();
        // Work is found by the tag WorkManager adds to every request: the worker class's full
        // name.
        return workManager.getWorkInfosByTag(MyWorker.class.getName()).get();
    }

    @Test
    public void dataMessageRunsMyWorker() throws Exception {
        List<WorkInfo> infos = deliver(new RemoteMessage.Builder("sender@fcm").addData("kind", "sync").build());
        assertEquals(1, infos.size());
        assertEquals(WorkInfo.State.SUCCEEDED, infos.get(0).getState());
    }

    @Test
    public void notificationOnlyMessageEnqueuesNothing() throws Exception {
        Bundle bundle = new Bundle();
        // Built from a raw bundle with a gcm.n. prefixed key, which gives the message a
        // notification body and no data payload.
        bundle.putString("from", "sender@fcm");
        bundle.putString("gcm.n.body", "hello");
        assertTrue(deliver(new RemoteMessage(bundle)).isEmpty());
    }
}
