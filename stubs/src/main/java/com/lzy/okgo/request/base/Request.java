// Stand-in for OkGo's request base (com.lzy.okgo.request.base.Request): params and asynchronous execute over OkHttp.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

public abstract class Request<T, R extends Request<T, R>> {
    protected final String url;
    protected final HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.put(httpParams);
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public R params(String key, int value) {
        params.put(key, String.valueOf(value));
        return self();
    }

    public R params(String key, double value) {
        params.put(key, String.valueOf(value));
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    protected abstract okhttp3.Request generateRequest();

    // Callbacks of any element type are taken, as some callers pass one whose type differs from the request's.
    public <C> void execute(final Callback<C> callback) {
        callback.onStart(this);
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (Exception e) {
            deliverError(callback, e);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is delivered at once here, whereas OkGo first retries a timed-out
                // call up to its configured retry count.
                deliverError(callback, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                final C body;
                try {
                    // Any non-2xx status becomes an error here, whereas OkGo treats only 404 and
                    // 5xx that way and hands other codes, such as 400, to convertResponse.
                    if (!rawResponse.isSuccessful()) throw new IOException("HTTP " + rawResponse.code());
                    body = callback.convertResponse(rawResponse);
                } catch (Throwable t) {
                    deliverError(callback, t);
                    return;
                } finally {
                    rawResponse.close();
                }
                OkGo.getInstance().runOnMain(() -> {
                    callback.onSuccess(Response.success(body));
                    callback.onFinish();
                });
            }
        });
    }

    private static <C> void deliverError(final Callback<C> callback, final Throwable t) {
        OkGo.getInstance().runOnMain(() -> {
            callback.onError(Response.<C>error(t));
            callback.onFinish();
        });
    }
}
