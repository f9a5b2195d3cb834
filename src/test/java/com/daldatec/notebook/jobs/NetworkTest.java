/*
 * Runs the app's Retrofit services against a local BackendServer and checks which BaseObserver
 * callback each response reaches. The server's URL is passed through the notebook.base.url system
 * property before the app launches. Uploads are stored in a temporary folder, so the test can
 * compare the stored file with the bytes it sent. The finally block stops the server and clears
 * the property even when an assertion fails.
 */
package com.daldatec.notebook.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.daldatec.notebook.AppHost;
import com.daldatec.notebook.base.BaseView;
import com.daldatec.notebook.base.MVPBaseActivity;
import com.daldatec.notebook.base.model.HttpResult;
import com.daldatec.notebook.base.net.BaseObserver;
import com.daldatec.notebook.base.net.RetrofitClient;
import com.daldatec.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Issue 15: the network client (J44) against the backend stand-in on this machine. */
public class NetworkTest extends AppHost {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records what BaseObserver passes on. */
    private static class Outcome<T> extends BaseObserver<T> {
        /**
         * The fields are volatile so values set by the callbacks are seen by the polling loop in
         * call().
         */
        volatile boolean succeeded, finished;
        volatile T data;
        volatile String failure;

        Outcome(BaseView view) {
            super(view);
        }

        @Override
        protected void onSuccess(T t) {
            succeeded = true;
            data = t;
        }

        @Override
        protected void onFailure(String msg) {
            failure = msg;
        }

        @Override
        protected void onFinish() {
            finished = true;
        }
    }

    /** Sends the call through the screen's presenter and runs the main looper until the answer is delivered. */
    @SuppressWarnings("unchecked")
    private static <T> Outcome<T> call(MVPBaseActivity<?> screen, Observable<HttpResult<T>> request) throws Exception {
        Outcome<T> outcome = new Outcome<>(screen);
        // Subscribes through the screen's presenter, so the outcome is delivered the way a screen
        // would receive it.
        screen.mPresenter.addSubscribe(request, outcome);
        // Polls at most 1000 times with 10 ms sleeps, about ten seconds, idling the main looper so
        // the answer can be delivered.
        for (int i = 0; i < 1000 && !outcome.finished; i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails when onFinish never ran, whether the call succeeded or failed.
        assertTrue(outcome.finished);
        return outcome;
    }

    @Test
    public void loginAndUploadReachEachBranch() throws Exception {
        BackendServer server = new BackendServer(folder.getRoot().toPath());
        System.setProperty("notebook.base.url", server.url());
        try {
            returningUser();
            MVPBaseActivity<?> home = (MVPBaseActivity<?>) launch();

            byte[] image = {(byte) 0x89, 'P', 'N', 'G', 0, 1, 2};
            Outcome<List<String>> upload = call(home, RetrofitClient.getFileService().uploadImage(
                    MultipartBody.Part.createFormData("file", "head.png", RequestBody.create(image, MediaType.parse("image/png")))));
            assertTrue(upload.succeeded);
            // Exactly one file must be stored, holding the sent bytes unchanged.
            File[] stored = folder.getRoot().listFiles();
            assertEquals(1, stored.length);
            assertArrayEquals(image, Files.readAllBytes(stored[0].toPath()));
            // The returned list's first entry is the server URL, then files/, then the stored
            // file's name.
            assertEquals(server.url() + "files/" + stored[0].getName(), upload.data.get(0));

            // login sends no account: the failed code's message reaches onFailure
            Outcome<Object> login = call(home, RetrofitClient.getRxRestService().login());
            assertEquals("请输入账号和密码", login.failure);

            // an upload without a file: success without data (code 101) gives onSuccess(null)
            Outcome<List<String>> empty = call(home, RetrofitClient.getFileService().uploadImage(
                    MultipartBody.Part.createFormData("file", "head.png")));
            assertTrue(empty.succeeded);
            assertNull(empty.data);

            // Once the server stops, a request no longer connects and onFailure gets the general
            // network message.
            server.stop();
            Outcome<Object> offline = call(home, RetrofitClient.getRxRestService().login());
            assertEquals("网络访问出错，请稍后再试", offline.failure);
        } finally {
            // Stops the server here as well, so a failed assertion does not leave it running.
            server.stop();
            System.clearProperty("notebook.base.url");
        }
    }
}
