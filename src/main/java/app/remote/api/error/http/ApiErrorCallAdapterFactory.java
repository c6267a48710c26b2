/*
 * Wraps RxJava2CallAdapterFactory. For each API method it takes the Rx adapter's result and adds
 * an error mapping that replaces an HttpException with an ApiErrorException carrying the status
 * code and message. Other errors pass through unchanged. When the Rx factory declines a return
 * type, this factory returns null, so Retrofit tries its other factories.
 */
package app.remote.api.error.http;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The Rx call adapter of the API clients: an HTTP error answer reaches the subscriber as an
 * {@link ApiErrorException} with its status, which the screens' error handlers read.
 */
public final class ApiErrorCallAdapterFactory extends CallAdapter.Factory {

    private final RxJava2CallAdapterFactory rx = RxJava2CallAdapterFactory.create();

    public static ApiErrorCallAdapterFactory create() {
        return new ApiErrorCallAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        final CallAdapter<Object, Object> adapter = (CallAdapter<Object, Object>) rx.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                // The body type is the delegate's, so Retrofit deserializes the same body it would
                // for the plain Rx adapter.
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // The mapping is chosen by concrete Rx type because each type has its own
                // onErrorResumeNext. Single, Observable, Flowable, Maybe and Completable are
                // covered.
                Object result = adapter.adapt(call);
                if (result instanceof Single) {
                    return ((Single<?>) result).onErrorResumeNext(e -> Single.error(toApiError(e)));
                } else if (result instanceof Observable) {
                    return ((Observable<?>) result).onErrorResumeNext((Throwable e) -> Observable.error(toApiError(e)));
                } else if (result instanceof Flowable) {
                    return ((Flowable<?>) result).onErrorResumeNext((Throwable e) -> Flowable.error(toApiError(e)));
                } else if (result instanceof Maybe) {
                    return ((Maybe<?>) result).onErrorResumeNext((Throwable e) -> Maybe.error(toApiError(e)));
                } else if (result instanceof Completable) {
                    return ((Completable) result).onErrorResumeNext(e -> Completable.error(toApiError(e)));
                }
                // A result of any other type is returned unchanged, with no error mapping.
                return result;
            }
        };
    }

    private static Throwable toApiError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException http = (HttpException) error;
            // For example, a 404 answer becomes status 404 with the response's status message.
            // Network and parsing errors are not HttpException, so they pass through as they are.
            return new ApiErrorException(http.code(), http.message());
        }
        return error;
    }
}
