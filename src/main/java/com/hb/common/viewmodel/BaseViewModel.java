/*
 * Base ViewModel that holds an optional model, collects RxJava subscriptions and creates LiveData
 * on first use. It implements Consumer<Disposable>, so it can be passed wherever a Disposable is
 * handed out, such as doOnSubscribe. accept adds each Disposable to disposables, and onCleared
 * clears them when the ViewModel is destroyed.
 */
package com.hb.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.hb.common.livedata.SingleLiveData;

import h4.BaseModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * viewModel 基类
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {
  //管理RxJava ，
  public CompositeDisposable disposables;
  //基类中维护一个 M
  public M model;
  public SingleLiveData<Object> singleLiveData;

  /**
   * With this constructor, model stays null.
   */
  public BaseViewModel(@NonNull Application application) {
    super(application);
    disposables = new CompositeDisposable();
  }

  public BaseViewModel(@NonNull Application application, M model) {
    super(application);
    disposables = new CompositeDisposable();
    this.model = model;
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    disposables.add(disposable);
  }

  /**
   * Returns the given instance, or a new one when it is null; the caller has to store the result
   * for it to be reused.
   */
  public <T> MutableLiveData<T> orNewLiveData(MutableLiveData<T> liveData) {
    if (liveData == null) {
      liveData = new MutableLiveData<>();
    }
    return liveData;
  }

  public <T> SingleLiveData<T> orNewSingleLiveData(SingleLiveData<T> liveData) {
    if (liveData == null) {
      liveData = new SingleLiveData<>();
    }
    return liveData;
  }

  public SingleLiveData<Object> getSingleLiveData() {
    singleLiveData = orNewSingleLiveData(singleLiveData);
    return singleLiveData;
  }

  @Override
  public void onCleared() {
    super.onCleared();
    // clear disposes every tracked subscription but leaves the container usable, unlike dispose.
    disposables.clear();
  }
}
