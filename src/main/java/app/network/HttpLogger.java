package app.network;

import androidx.annotation.NonNull;

import okhttp3.logging.HttpLoggingInterceptor;

import util.Logger;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(@NonNull String message) {
        Logger.debug("HttpLogger", message);
    }
}
