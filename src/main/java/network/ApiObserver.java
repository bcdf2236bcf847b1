package network;

import androidx.annotation.NonNull;

import com.hb.common.net.NormalResults;
import com.hb.common.net.exception.ExceptionHandle;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Unwraps a backend answer: code 0 hands its data to onSuccess, any other code, and any failed
 * call, goes to onFail with a code and a message.
 */
public abstract class ApiObserver<T> implements Observer<NormalResults<T>> {
    public abstract void onSuccess(T data);

    public abstract void onFail(int code, String message);

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull NormalResults<T> results) {
        if (results.getCode() == 0) {
            onSuccess(results.getData());
        } else {
            onFail(results.getCode(), results.getMsg());
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ExceptionHandle.ResponseThrowable error = ExceptionHandle.handleException(e);
        onFail(error.code, error.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
