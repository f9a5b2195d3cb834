/*
 * Runs one HttpResult at a time through ErrorTransformer and checks the outcome with a
 * TestObserver. Code 200 with data emits the data. Code 200 without data fails with RestException
 * code 101. Code 401 and any other code fail with their own code and message, even when data is
 * present. An upstream error passes through unchanged. Each case builds its result directly, with
 * no network involved.
 */
package com.daldatec.notebook.base.net;

import com.daldatec.notebook.base.model.HttpResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class ErrorTransformerTest {

    /**
     * Wraps a single result in Observable.just, so every test sees exactly one upstream emission
     * followed by completion.
     */
    private static Observable<String> run(HttpResult<String> result) {
        return Observable.just(result).compose(ErrorTransformer.<String>getInstance());
    }

    @Test
    public void successEmitsData() {
        run(new HttpResult<>(200, "ok", "data")).test()
                .assertValue("data")
                .assertComplete();
    }

    @Test
    public void successWithoutDataIs101() {
        run(new HttpResult<>(200, "ok", null)).test()
                .assertNoValues()
                .assertError(e -> e instanceof RestException
                        && ((RestException) e).getErrCode() == 101);
    }

    @Test
    public void code401IsTokenLost() {
        run(new HttpResult<>(401, "登录已过期", null)).test()
                .assertError(e -> e instanceof RestException
                        && ((RestException) e).getErrCode() == 401
                        && "登录已过期".equals(e.getMessage()));
    }

    @Test
    public void otherCodeKeepsCodeAndMessage() {
        // Data is present here, yet no value is emitted. The code alone decides between success
        // and failure.
        run(new HttpResult<>(500, "服务异常", "data")).test()
                .assertNoValues()
                .assertError(e -> e instanceof RestException
                        && ((RestException) e).getErrCode() == 500
                        && "服务异常".equals(e.getMessage()));
    }

    @Test
    public void transportErrorPassesThrough() {
        IOException error = new IOException("timeout");
        // assertError with the instance checks identity, so the transformer must not wrap or
        // replace transport errors.
        Observable.<HttpResult<String>>error(error)
                .compose(ErrorTransformer.<String>getInstance())
                .test()
                .assertError(error);
    }
}
