/*
 * Supplies a retry handler of the shape RxJava's retryWhen takes, pairing each upstream error with
 * an attempt number. Connection, socket-timeout, timeout and HTTP errors within the limit are
 * answered with a timer, and its emission makes the source resubscribe. Any other error, or one
 * past the limit, is passed on. The wait grows linearly with the attempt number.
 */
package app.network;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Retries on network errors, waiting a little longer before each new attempt.
 */
public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {
    /**
     * This is the number of retries allowed after the first failure; with zero, the first error is
     * passed on at once.
     */
    public int maxRetries;
    public long retryDelayMillis;
    public long increaseDelay;

    public RetryWithDelay() {
        this.maxRetries = 3;
        this.retryDelayMillis = 3000;
        this.increaseDelay = 3000;
    }

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.increaseDelay = 3000;
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    public RetryWithDelay(int maxRetries, long retryDelayMillis, long increaseDelay) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.increaseDelay = increaseDelay;
    }

    @Override
    public Observable<?> apply(@NonNull Observable<? extends Throwable> observable) throws Exception {
        // range emits 1 to maxRetries + 1, and zipWith pairs the counts with the errors in order.
        // With the defaults, the first three errors get counts 1, 2 and 3, and the fourth gets 4.
        return observable.zipWith(Observable.range(1, maxRetries + 1), (throwable, retryCount) -> createAttempt(throwable, retryCount))
                .flatMap(attempt -> retryOrFail(attempt));
    }

    public final RetryAttempt createAttempt(Throwable throwable, Integer retryCount) throws Throwable {
        return new RetryAttempt(throwable, retryCount);
    }

    public final ObservableSource<?> retryOrFail(RetryAttempt attempt) throws Throwable {
        if ((attempt.throwable instanceof ConnectException
                || attempt.throwable instanceof SocketTimeoutException
                || attempt.throwable instanceof TimeoutException
                || attempt.throwable instanceof HttpException) &&
                attempt.retryCount < maxRetries + 1) {
            // The delay is retryDelayMillis + (count - 1) * increaseDelay, which gives 3000, 6000
            // and 9000 ms for counts 1 to 3 with the defaults. Count 4 fails the < maxRetries + 1
            // test, so its error is emitted.
            return Observable.timer(retryDelayMillis + (attempt.retryCount - 1) * increaseDelay,
                    TimeUnit.MILLISECONDS);
        }
        return Observable.error(attempt.throwable);
    }

    public class RetryAttempt {
        public int retryCount;
        public Throwable throwable;

        public RetryAttempt(Throwable throwable, int retryCount) {
            this.retryCount = retryCount;
            this.throwable = throwable;
        }
    }
}
