/*
 * RxJava transformer that unwraps HttpResult<T> into T and turns failures into RestException. One
 * shared instance serves every T.
 */
package com.daldatec.notebook.base.net;

import com.daldatec.notebook.base.model.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Turns a reply into its data. A success without data becomes RestException 101 (RxJava cannot
 * emit null; BaseObserver treats 101 as success with null); any other code becomes
 * RestException(code, msg). Transport errors pass through unchanged.
 */
public class ErrorTransformer<T> implements ObservableTransformer<HttpResult<T>, T> {

    //错误码101按成功处理，结果为null
    public static final int NULL_DATA_CODE = 101;

    /**
     * A single instance holds no T-typed state, so getInstance can cast it to any T.
     */
    private static final ErrorTransformer<?> INSTANCE = new ErrorTransformer<>();

    @SuppressWarnings("unchecked")
    public static <T> ErrorTransformer<T> getInstance() {
        return (ErrorTransformer<T>) INSTANCE;
    }

    @Override
    public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
        return upstream.map(result -> {
            // The code is checked before the data, so a failing reply that still carries data
            // throws.
            if (result.getCode() != HttpResult.SUCCESS_CODE) {
                throw new RestException(result.getCode(), result.getMsg());
            }
            if (result.getData() == null) {
                // Keeps the server's msg on the 101 exception even though the reply counts as a
                // success.
                throw new RestException(NULL_DATA_CODE, result.getMsg());
            }
            return result.getData();
        });
    }
}
