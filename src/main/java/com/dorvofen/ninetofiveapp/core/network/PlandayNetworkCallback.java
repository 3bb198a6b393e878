/*
 * Base Retrofit callback that ignores the outcome of canceled calls and passes every other one to
 * two abstract hooks: any HTTP response, error status codes included, goes to onRequestSuccess,
 * while thrown errors go to onRequestFail after an info log line picked by the error's kind.
 */
package com.dorvofen.ninetofiveapp.core.network;

import java.io.IOException;
import java.security.cert.CertPathValidatorException;

import org.jetbrains.annotations.NotNull;

import planday.util.logger.TLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * NetworkCallback class relates to Request status
 */
public abstract class PlandayNetworkCallback<T> implements Callback<T> {

  @Override public void onResponse(Call<T> call, @NotNull Response<T> response) {
    if (call.isCanceled()) {
      return;
    }
    onRequestSuccess(response);
  }

  @Override public void onFailure(Call<T> call, Throwable error) {
    if (call.isCanceled()) {
      return;
    }
    // The later interrupted-thread branch compares the message case-insensitively, and its null
    // check keeps an error without a message from throwing here.
    if (error instanceof HttpException || error instanceof CertPathValidatorException
        || error instanceof IOException) {
      // Catch client-side network error and response from server if have error.
      TLog.printInfo("NETWORK : ", "Something wrong with network connection, please try again");
    } else if(error.getMessage()!=null && error.getMessage().equalsIgnoreCase("thread interrupted")){
      TLog.printInfo("NETWORK : ", "STOP");

    }else{
      TLog.printInfo("NETWORK : ", "CALLBACK");
    }
    onRequestFail(error);
  }

  public abstract void onRequestSuccess(Response<T> response);

  public abstract void onRequestFail(Throwable error);

}
